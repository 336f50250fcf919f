package com.garvilor.dsvodsmatersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Writes the selected page into the static HomeFragment.pageIndex, shared by every HomeFragment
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
        // The state is a scroll state (idle, dragging or settling), not a page index, so it is not
        // stored.
    }
}
