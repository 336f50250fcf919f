package com.garvilor.dsvodsmatersplayer.activities;

import android.support.v4.view.ViewPager;

class NewSeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
  final NewSeriesDetailActivity activity;

  NewSeriesDetailPageChangeListener(NewSeriesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position)
  {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // wrap around at either end so the pager loops
    int position = activity.backDropUrls.size();
    // Reads the last selected page rather than the state argument passed to this callback.
    if (activity.currentPage == 0) {
      // Passing false jumps without a smooth scroll, so the wrap looks seamless.
      activity.viewPager.setCurrentItem(position - 1, false);
    } else if (activity.currentPage == (position - 1)) {
      activity.viewPager.setCurrentItem(0, false);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }
}
