package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Keeps the selected page index in a static field; a scroll state is not a page index, so it is
 * not stored.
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
    }
}
