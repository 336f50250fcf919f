/*
 * Moves the series detail pager forward one page per run, using the static lastRequestId that the
 * page change listener also overwrites on each page selection.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

class SeriesDetailAutoScrollTask implements Runnable {
  final SeriesDetailActivity activity;

  SeriesDetailAutoScrollTask(SeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Example: with lastResultId 5 and lastRequestId 4, the index resets to 0, page 0 is shown
    // with animation and the index becomes 1.
    if (SeriesDetailActivity.lastRequestId == SeriesDetailActivity.lastResultId - 1) {
      SeriesDetailActivity.lastRequestId = 0;
    }
    activity.viewPager.setCurrentItem(SeriesDetailActivity.lastRequestId++, true);
  }
}
