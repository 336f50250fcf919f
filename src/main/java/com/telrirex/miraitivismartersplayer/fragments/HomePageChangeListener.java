package com.telrirex.miraitivismartersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Keeps the static HomeFragment.counter in step with the pager.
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
    public void onPageSelected(int i) {
        // Stores the index of the newly selected page.
        HomeFragment.counter = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // The state is a scroll state (idle, dragging or settling), not a page index, so it is not
        // stored.
    }
}
