/*
 * Keeps the backdrop pager, its page indicator and the static sharedCounterOne in step. The
 * auto-scroll task reads that counter, and the wrap logic here jumps to the other end of
 * backDropUrls when the pager reaches an edge.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
  final SeriesDetailActivity activity;

  SeriesDetailPageChangeListener(SeriesDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs on every scroll state change. If the counter is at the first or last index, the pager
   * jumps to the opposite end without animation.
   */
  @Override
  public void onPageScrollStateChanged(int state) {
    // This is the last valid index. With 5 backdrops, count is 4, so a counter of 0 jumps to page
    // 4 and a counter of 4 jumps to page 0.
    int count = activity.backDropUrls.size() - 1;
    if (SeriesDetailActivity.sharedCounterOne == 0) {
      activity.viewPager.setCurrentItem(count, false);
    } else if (SeriesDetailActivity.sharedCounterOne == count) {
      activity.viewPager.setCurrentItem(0, false);
    }
  }

  /**
   * The page indicator's b method gets the leftmost visible position on every scroll frame, not
   * just when a page settles.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    activity.pageIndicatorView.b(position);
  }

  /**
   * The selected position becomes the new shared counter, so the next auto-scroll run continues
   * from the page the user landed on.
   */
  @Override
  public void onPageSelected(int position) {
    activity.pageIndicatorView.b(position);
    SeriesDetailActivity.sharedCounterOne = position;
  }
}
