package com.solrodor.rubenreynasmatersplayer.fragments;

import android.support.v4.view.ViewPager;

/**
 * Records the home pager's selected page.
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
        HomeFragment.currentPage = position;
    }

    /**
     * The state is a scroll state (idle, dragging or settling), not a page index, so it is not
     * stored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
