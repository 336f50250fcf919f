package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Writes both the scroll state and the selected page into the same static field, so it holds
 * whichever event came last.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
   HomePageChangeListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * arg0 is a scroll state (idle, dragging or settling), not a page index.
    */
   public void onPageScrollStateChanged(int arg0) {
      HomeFragment.pageCounter = arg0;
   }

   public void onPageScrolled(int arg0, float arg1, int arg2) {
   }

   public void onPageSelected(int position) {
      HomeFragment.pageCounter = position;
   }

   final HomeFragment fragment;
}
