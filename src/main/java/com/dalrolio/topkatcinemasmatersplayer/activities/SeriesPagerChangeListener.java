package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Makes the backdrop pager wrap around: when a drag pulls past either end, it jumps to the other
 * end.
 */
class SeriesPagerChangeListener implements ViewPager.OnPageChangeListener {
  final NewSeriesDetailActivity activity;
  private int lastState = ViewPager.SCROLL_STATE_IDLE;

  SeriesPagerChangeListener(NewSeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {

  }

  // Wraps the pager around when either end is reached
  @Override
  public void onPageScrollStateChanged(int state) {
    // Only a drag released without moving, that is a pull past either end, wraps the pager.
    boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && lastState == ViewPager.SCROLL_STATE_DRAGGING;
    lastState = state;
    if (!edgeRelease) {
      return;
    }
    // With three backdrops, item 0 jumps to item 2 and item 2 jumps to item 0. Middle items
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
