/*
 * Pager listener that writes HomeFragment's static sessionCounter and ignores scroll offsets.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment clsFragment;

    HomePageChangeListener(HomeFragment clsFragment) {
        this.clsFragment = clsFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Both this method and onPageScrollStateChanged overwrite the same static field, so it
        // holds whichever value was written last.
        HomeFragment.sessionCounter = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        HomeFragment.sessionCounter = state;
    }
}
