/*
 * Copies pager events into the static HomeFragment.sharedCounter. Page selections and scroll-state
 * changes both write the same field, so it holds whichever value came last: a page index or a
 * ViewPager scroll-state constant.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        HomeFragment.sharedCounter = state;
    }

    @Override
    public void onPageSelected(int position) {
        HomeFragment.sharedCounter = position;
    }
}
