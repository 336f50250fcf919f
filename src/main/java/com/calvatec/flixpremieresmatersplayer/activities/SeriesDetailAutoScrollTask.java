/*
 * Advances the series detail backdrop pager by one animated page on each run, and wraps back to
 * the first page at the end.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

class SeriesDetailAutoScrollTask implements Runnable {
  final SeriesDetailActivity activity;

  SeriesDetailAutoScrollTask(SeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The index is static and is also written by the page change listener. For example, with
    // requestCount 4 a value of 3 resets to 0, so page 0 is shown next.
    if (SeriesDetailActivity.requestFlags == SeriesDetailActivity.requestCount - 1) {
      SeriesDetailActivity.requestFlags = 0;
    }
    activity.viewPager.setCurrentItem(SeriesDetailActivity.requestFlags++, true);
  }
}
