/*
 * Mirrors ViewPager events on the home pager into the fragment's sLoadCounter field.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Scroll state and selected page share one field, so the latest event wins; a swipe that
        // ends idle writes 0 over the page index.
        fragment.sLoadCounter = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.sLoadCounter = position;
    }
}
