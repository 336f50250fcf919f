/*
 * Records the home ViewPager's paging in the static HomeFragment.sharedCounter. Both callbacks
 * write that one field, so it holds whichever ran last: a page index after selection, or a
 * ViewPager scroll state value after a state change.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    HomePageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * ViewPager reports 0 idle, 1 dragging and 2 settling here, overwriting any page index stored
     * before.
     */
    public void onPageScrollStateChanged(int state) {
        HomeFragment.sharedCounter = state;
    }

    /**
     * A swipe that ends on a page usually brings a later state change to idle, which then writes 0
     * over this index.
     */
    public void onPageSelected(int position) {
        HomeFragment.sharedCounter = position;
    }
}
