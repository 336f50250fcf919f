package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Backdrop page change listener for series detail.
 */
class SeriesPageChangeListener implements ViewPager.OnPageChangeListener {

    final NewSeriesDetailActivity activity;
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    SeriesPageChangeListener(NewSeriesDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPageScrolled(
            int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NewSeriesDetailActivity.currentSeriesCount = position;
    }

    /**
     * Wrapping happens on scroll-state changes, not on selection, and only when a drag is released
     * without moving the page, i.e. when the user pulls past the first or the last page.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
        this.lastState = state;
        if (!edgeRelease) {
            return;
        }

        // Read on every call, so the wrap targets follow changes to the backdrop list.
        int count = activity.backdropUrls.size();

        // From the first page, jump straight to the last with no animation, e.g. count 5 goes to
        // index 4. With count 1 this branch wins and stays on index 0.
        if (NewSeriesDetailActivity.currentSeriesCount == 0) {

            activity.viewPager.setCurrentItem(count - 1, false);
        } else if (NewSeriesDetailActivity.currentSeriesCount == count - 1) {

            // From the last page, jump back to index 0 without animation, closing the loop.
            activity.viewPager.setCurrentItem(0, false);
        }
    }
}
