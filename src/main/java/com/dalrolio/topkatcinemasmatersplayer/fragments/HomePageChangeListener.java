package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Records pager state in the static HomeFragment.pageCount.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
  final HomeFragment fragment;
  
  HomePageChangeListener(HomeFragment paramHomeFragment) { this.fragment = paramHomeFragment; }
  
  /**
   * Ignores the scroll state (idle, dragging, settling), keeping the page index set on
   * selection.
   */
  @Override
  public void onPageScrollStateChanged(int paramInt) {}
  
  @Override
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  /**
   * Stores the selected page index.
   */
  @Override
  public void onPageSelected(int paramInt) { HomeFragment.currentPage = paramInt; }
}
