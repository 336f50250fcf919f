/*
 * Advances the series detail backdrop ViewPager by one page each run, cycling through a counter
 * shared as a static field on SeriesDetailActivity.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

class SeriesDetailAutoScrollTask implements Runnable {
  final SeriesDetailActivity activity;

  SeriesDetailAutoScrollTask(SeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The counter wraps to 0 once it reaches sharedCounterTwo - 1. For example, with
    // sharedCounterTwo at 4 and the counter at 3, it resets and page 0 is shown.
    if (SeriesDetailActivity.sharedCounterOne == SeriesDetailActivity.sharedCounterTwo
        - 1) {
      SeriesDetailActivity.sharedCounterOne = 0;
    }
    // The post-increment passes the old value: a counter of 2 shows page 2 and leaves 3. The
    // scroll is animated, and onPageSelected later overwrites the counter with the real page.
    activity.viewPager.setCurrentItem(SeriesDetailActivity.sharedCounterOne++, true);
  }
}
