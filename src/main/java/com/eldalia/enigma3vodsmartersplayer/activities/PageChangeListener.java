package com.eldalia.enigma3vodsmartersplayer.activities;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
  final NewSeriesDetailActivity activity;
  private int lastState = ViewPager.SCROLL_STATE_IDLE;

  PageChangeListener(NewSeriesDetailActivity newSeriesDetailActivity) {
    this.activity = newSeriesDetailActivity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Only a drag released without moving the page, i.e. a pull past an end, wraps around.
    boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
    this.lastState = state;
    if (!edgeRelease) {
      return;
    }
    // Index of the last backdrop page; with an empty list this is -1, so no stored state can match
    // it.
    int size = this.activity.backdropUrls.size() - 1;
    // Wrap around between the first and the last page
    if (NewSeriesDetailActivity.previousTab == 0) {
      this.activity.viewPager.setCurrentItem(size, false);
    } else if (NewSeriesDetailActivity.previousTab == size) {
      this.activity.viewPager.setCurrentItem(0, false);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
  }
}
