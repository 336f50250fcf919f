package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Records pager state in the static HomeFragment.pageCount.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
  final HomeFragment fragment;
  
  HomePageChangeListener(HomeFragment paramHomeFragment) { this.fragment = paramHomeFragment; }
  
  /**
   * Stores the scroll state (idle, dragging, settling), overwriting the page index set on
   * selection.
   */
  @Override
  public void onPageScrollStateChanged(int paramInt) { HomeFragment.currentPage = paramInt; }
  
  @Override
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  /**
   * Stores the selected page index, so pageCount holds whichever event came last.
   */
  @Override
  public void onPageSelected(int paramInt) { HomeFragment.currentPage = paramInt; }
}
