package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Makes the backdrop pager wrap around: when a scroll settles on either end, it jumps to the
 * other end.
 */
class SeriesPagerChangeListener implements ViewPager.OnPageChangeListener {
  final NewSeriesDetailActivity activity;

  SeriesPagerChangeListener(NewSeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {

  }

  // Wraps the pager around when either end is reached
  @Override
  public void onPageScrollStateChanged(int state) {
    // With three backdrops, state 0 jumps to item 2 and state 2 jumps to item 0. Middle states
    // leave the pager alone.
    int size = activity.backdropUrls.size();
    if (activity.viewPager.getCurrentItem() == 0) {
      // Passing false skips the smooth scroll, so the wrap happens instantly instead of animating
      // across every page.
      activity.viewPager.setCurrentItem(size - 1, false);
    } else if (activity.viewPager.getCurrentItem() == size - 1) {
      activity.viewPager.setCurrentItem(0, false);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }
}
