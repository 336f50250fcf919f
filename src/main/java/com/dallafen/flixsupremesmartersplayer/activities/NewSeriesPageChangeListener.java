package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Watches the series pager's scroll state so that reaching either end wraps to the other.
 */
class NewSeriesPageChangeListener implements ViewPager.OnPageChangeListener {
   final NewSeriesDetailActivity activity;
   private int lastState = ViewPager.SCROLL_STATE_IDLE;

   NewSeriesPageChangeListener(NewSeriesDetailActivity activity) {
      this.activity = activity;
   }

   // Jumps to the opposite end so the pager loops around.
   @Override
   public void onPageScrollStateChanged(int state) {
      // Only a drag released without moving, that is a pull past either end, wraps the pager.
      boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && lastState == ViewPager.SCROLL_STATE_DRAGGING;
      lastState = state;
      if (!edgeRelease) {
         return;
      }
      int size = this.activity.imageUrls.size();
      if(NewSeriesDetailActivity.unusedStaticInt == 0) {
         this.activity.viewPager.setCurrentItem(size - 1, false);
      } else if(NewSeriesDetailActivity.unusedStaticInt == size - 1) {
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
