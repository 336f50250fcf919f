/*
 * Writes ViewPager events into the static HomeFragment.pendingLoads: the new scroll state and the
 * selected page index both land there, so the field holds whichever callback ran last; scroll
 * offsets are ignored.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.support.v4.view.ViewPager;

final class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        HomeFragment.pendingLoads  = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        HomeFragment.pendingLoads =position;
    }


}
