package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Keeps the page indicator and the shared static index in step with the pager, and wraps the pager
 * from one end to the other.
 */
class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
  final SeriesDetailActivity activity;
  private int lastState = ViewPager.SCROLL_STATE_IDLE;

  SeriesDetailPageChangeListener(SeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    activity.pageIndicatorView.b(position);
    // The auto-scroll task reads this static field, so a manual swipe moves where auto-scrolling
    // continues from.
    SeriesDetailActivity.lastRequestId = position;
  }

  /**
   * Wraps the pager: pulling past the first page jumps to the last, and past the last it jumps to
   * the first. Passing false skips the animation, so the jump is not shown. With 5 backdrops,
   * index 0 moves to 4 and index 4 moves to 0.
   */
  @Override
  public void onPageScrollStateChanged(int state) {
    // Only a drag released without moving, that is a pull past either end, wraps the pager.
    boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && lastState == ViewPager.SCROLL_STATE_DRAGGING;
    lastState = state;
    if (!edgeRelease) {
      return;
    }
    int last2 = activity.backDropUrls.size();
    if(SeriesDetailActivity.lastRequestId==0) {
      activity.viewPager.setCurrentItem(last2-1, false);
    } else if(SeriesDetailActivity.lastRequestId==last2-1) {
      activity.viewPager.setCurrentItem(0, false);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    activity.pageIndicatorView.b(position);
  }
}
