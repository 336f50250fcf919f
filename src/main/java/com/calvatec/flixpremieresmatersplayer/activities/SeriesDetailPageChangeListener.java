/*
 * Keeps the page indicator and the static page index shared with the auto-scroll task in step with
 * the backdrop pager. Once scrolling settles, it wraps the pager around from either end.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
  final SeriesDetailActivity activity;

  SeriesDetailPageChangeListener(SeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // It acts only when the pager is idle, so the jump never cuts into a swipe or an animated
    // scroll.
    if (state != ViewPager.SCROLL_STATE_IDLE) return;
    int array_size = activity.backdropUrls.size() - 1;
    // For example, with 5 backdrops, resting on page 0 jumps without animation to page 4, and
    // resting on page 4 jumps to page 0.
    if (SeriesDetailActivity.requestFlags == 0) {
      activity.viewPager.setCurrentItem(array_size, false);
    } else if (SeriesDetailActivity.requestFlags == array_size) {
      activity.viewPager.setCurrentItem(0, false);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    activity.pageIndicatorView.b(position);
  }

  @Override
  public void onPageSelected(int position) {
    activity.pageIndicatorView.b(position);
    SeriesDetailActivity.requestFlags = position;
  }
}
