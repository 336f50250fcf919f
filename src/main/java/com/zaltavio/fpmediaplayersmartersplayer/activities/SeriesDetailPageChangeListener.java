package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Makes the backdrop pager wrap around at its ends.
 */
class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
   final NewSeriesDetailActivity activity;

   SeriesDetailPageChangeListener(NewSeriesDetailActivity activity) {
      this.activity = activity;
   }

   /**
    * Acts only once the pager is idle, and then uses the static last focus position; with 4
    * backdrops, position 0 jumps to 3 and 3 jumps to 0.
    */
   public void onPageScrollStateChanged(int state) {
      if (state != ViewPager.SCROLL_STATE_IDLE) return;
      int size = this.activity.backdropUrls.size();
      // wrap around when either end of the pager is reached
      if(NewSeriesDetailActivity.sharedCounter == 0) {
         this.activity.viewPager.setCurrentItem(size - 1, false);
      } else if(NewSeriesDetailActivity.sharedCounter == --size) {
         this.activity.viewPager.setCurrentItem(0, false);
      }

   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   public void onPageSelected(int position) {
      NewSeriesDetailActivity.sharedCounter = position;
   }
}
