package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Writes the selected page into a static field of HomeFragment.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
   HomePageChangeListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * The state is a scroll state (idle, dragging or settling), not a page index, so it is not
    * stored.
    */
   public void onPageScrollStateChanged(int state) {
   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   public void onPageSelected(int position) {
      HomeFragment.pageCounter = position;
   }

   final HomeFragment fragment;
}
