package com.calvatec.flixpremieresmatersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Makes the backdrop pager wrap between its first and last pages.
 */
class NewSeriesPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewSeriesDetailActivity activity;
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    NewSeriesPageChangeListener(NewSeriesDetailActivity activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
        // Only a pull past either end (a drag that ends idle without settling) wraps.
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && lastState == ViewPager.SCROLL_STATE_DRAGGING;
        lastState = state;
        if (!edgeRelease) {
            return;
        }
        // One page per backdrop URL, so count - 1 is the last page index.
        int count = activity.backdropUrls.size();

        // Wrap around: from the first page jump to the last, from the last jump to the first
        if (NewSeriesDetailActivity.lastPosition == 0) {
            // Passing false jumps straight to the page with no smooth scroll, so the wrap is not
            // animated across every page.
            activity.viewPager.setCurrentItem(count - 1, false);

        } else if (NewSeriesDetailActivity.lastPosition == count - 1) {
            activity.viewPager.setCurrentItem(0, false);
        }
    }
}
