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
    * The state is a scroll state (idle, dragging or settling), not a page index.
    */
   public void onPageScrollStateChanged(int state) {
      HomeFragment.pageCounter = state;
   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   public void onPageSelected(int position) {
      HomeFragment.pageCounter = position;
   }

   final HomeFragment fragment;
}
