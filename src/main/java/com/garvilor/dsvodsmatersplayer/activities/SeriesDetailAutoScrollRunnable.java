package com.garvilor.dsvodsmatersplayer.activities;

class SeriesDetailAutoScrollRunnable implements Runnable {

  final SeriesDetailActivity activity;

  SeriesDetailAutoScrollRunnable(SeriesDetailActivity seriesDetailActivity) {
    activity = seriesDetailActivity;
  }

  @Override
  public void run() {
    // Restarts from page 0 once the position moves past the last page (reaches pageCount).
    if (SeriesDetailActivity.currentPage == SeriesDetailActivity.pageCount) {
      SeriesDetailActivity.currentPage = 0;
    }

    // Post-increment shows the current page and advances the counter for the next tick.
    activity.viewPager.setCurrentItem(SeriesDetailActivity.currentPage++, true);
  }
}
