package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Records pager state in the static HomeFragment.pageCount.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
  final HomeFragment fragment;
  
  HomePageChangeListener(HomeFragment fragment) { this.fragment = fragment; }
  
  /**
   * Ignores the scroll state (idle, dragging, settling), keeping the page index set on
   * selection.
   */
  @Override
  public void onPageScrollStateChanged(int state) {}
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  /**
   * Stores the selected page index.
   */
  @Override
  public void onPageSelected(int position) { HomeFragment.currentPage = position; }
}
