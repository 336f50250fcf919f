/*
 * Keeps SeriesDetailActivity's page index and indicator in step with its ViewPager. onPageSelected
 * writes the position into the static SeriesDetailActivity.unusedIntOne, the same field the
 * auto-scroll runnable reads and increments, and onPageScrollStateChanged reads it to decide
 * whether a drag that ends with no page change should jump to the other end.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
   final SeriesDetailActivity activity;
   private int lastState = ViewPager.SCROLL_STATE_IDLE;

   SeriesDetailPageChangeListener(SeriesDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      // Wraps around when the user pulls past an end: from the first page jump to the last, from
      // the last jump to the first.
      boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
      // Saved before the early return so every call, matching or not, leaves the previous state
      // for the next one.
      this.lastState = state;
      if (!edgeRelease) {
         return;
      }
      // Example with 5 backdrop URLs: index 0 jumps to page 4, index 4 equals the decremented size
      // 4 and jumps to page 0, any other index stays. The false argument jumps without animation.
      int size = this.activity.backDropUrls.size();
      if(SeriesDetailActivity.unusedIntOne == 0) {
         ViewPager viewPager = this.activity.viewPager;
         --size;
         viewPager.setCurrentItem(size, false);
      } else if(SeriesDetailActivity.unusedIntOne == --size) {
         this.activity.viewPager.setCurrentItem(0, false);
      }

   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Each scroll step passes the current position to pageIndicatorView.b.
      this.activity.pageIndicatorView.b(position);
   }

   @Override
   public void onPageSelected(int position) {
      this.activity.pageIndicatorView.b(position);
      // Recorded after the indicator update so both the edge check and the auto-scroll runnable
      // start from the page now shown.
      SeriesDetailActivity.unusedIntOne = position;
   }
}
