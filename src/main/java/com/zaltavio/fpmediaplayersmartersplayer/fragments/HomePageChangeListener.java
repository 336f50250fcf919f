package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Both callbacks write the same static field. A scroll state change overwrites the selected page
 * index, so it holds whichever event came last.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        HomeFragment.sharedCounter = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        HomeFragment.sharedCounter = state;
    }
}
