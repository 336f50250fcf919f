package com.garvilor.dsvodsmatersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Writes paging events into the static HomeFragment.pageIndex, shared by every HomeFragment
 * instance.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        HomeFragment.pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // This writes the scroll state constant into the same field, so after a swipe pageIndex
        // holds a state value, not the page.
        HomeFragment.pageIndex = state;
    }
}
