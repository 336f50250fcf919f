/*
 * Records each selected page in the static NewSeriesDetailActivity.sharedCounter, and when a drag
 * is released without settling it jumps to the opposite end without animation. The counter is
 * static, so every instance of the screen shares it, while lastState belongs to this listener.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Makes the backdrop pager wrap around at its ends.
 */
class NewSeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
   final NewSeriesDetailActivity activity;
   /**
    * Starts idle and keeps the previous scroll state, because a release is only seen as a change
    * from dragging straight to idle.
    */
   private int lastState = ViewPager.SCROLL_STATE_IDLE;

   NewSeriesDetailPageChangeListener(NewSeriesDetailActivity activity) {
      this.activity = activity;
   }

   /**
    * Acts only on a pull past either end (a drag that ends idle without settling), and then uses
    * the static last focus position; with 4 backdrops, past 0 jumps to 3 and past 3 jumps to 0.
    */
   public void onPageScrollStateChanged(int state) {
      boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && lastState == ViewPager.SCROLL_STATE_DRAGGING;
      lastState = state;
      if (!edgeRelease) return;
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
