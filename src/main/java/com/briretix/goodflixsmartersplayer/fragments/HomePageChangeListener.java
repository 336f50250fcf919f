/*
 * Copies ViewPager events into the static HomeFragment.requestCount, which is shared by every
 * HomeFragment instance.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment homeFragment)
    {
        fragment = homeFragment;
    }

    @Override
    public void onPageScrollStateChanged(int scrollState)
    {
        // Both the scroll state and the selected page go to the same field, so it holds whichever
        // event arrived last.
        HomeFragment.requestCount = scrollState;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position)
    {
        HomeFragment.requestCount = position;
    }
}
