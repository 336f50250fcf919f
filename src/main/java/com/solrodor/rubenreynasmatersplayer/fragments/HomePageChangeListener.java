package com.solrodor.rubenreynasmatersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Records the home pager's latest scroll state or selected page.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment homeFragment;

    HomePageChangeListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // One static field holds both the page index and the scroll-state constant, so its value
        // is whichever event came last; for example, selecting page 2 and then settling writes 2,
        // then 0.
        HomeFragment.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        HomeFragment.currentPage = state;
    }
}
