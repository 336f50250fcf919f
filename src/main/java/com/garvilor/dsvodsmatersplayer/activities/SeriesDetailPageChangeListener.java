package com.garvilor.dsvodsmatersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {

  final SeriesDetailActivity activity;
  private int lastState = ViewPager.SCROLL_STATE_IDLE;

  SeriesDetailPageChangeListener(SeriesDetailActivity seriesDetailActivity) {
    activity = seriesDetailActivity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Only a drag released without moving to another page (pulled past an edge) wraps.
    boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && lastState == ViewPager.SCROLL_STATE_DRAGGING;
    lastState = state;
    if (!edgeRelease) {
      return;
    }
    int size = activity.backdropUrls.size();
    // Wraps the backdrop pager: pulled past the first page it jumps to the last without
    // animation, and past the last it jumps to the first; with 4 backdrops page 3 goes to 0.
    if (SeriesDetailActivity.currentPage == 0) {
      activity.viewPager.setCurrentItem(size - 1, false);
    } else if (SeriesDetailActivity.currentPage == size - 1) {
      activity.viewPager.setCurrentItem(0, false);
    }
  }

  @Override
  public void onPageScrolled(int position, float v, int positionOffsetPixels) {
    activity.pageIndicatorView.b(position);
  }

  @Override
  public void onPageSelected(int position) {
    activity.pageIndicatorView.b(position);
    // Stores the selected page in a static field shared with the auto-scroll runnable so both work
    // from the same position.
    SeriesDetailActivity.currentPage = position;
  }

}
