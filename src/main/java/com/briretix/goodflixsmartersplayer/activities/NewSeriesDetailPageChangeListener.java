/*
 * Scroll-state listener for the series backdrops that wraps the pager around its ends: when a drag
 * ends straight in IDLE, it jumps without animation to the far end of backdropUrls, choosing the
 * end by the static unusedCounter.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.v4.view.ViewPager;

class NewSeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewSeriesDetailActivity activity;
    /**
     * Previous scroll state, kept so that a DRAGGING to IDLE step can be told apart from a drag
     * that passes through SETTLING.
     */
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    NewSeriesDetailPageChangeListener(NewSeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
        this.lastState = state;
        if (!edgeRelease) return;
        // With 5 backdrops, a pull past position 0 jumps to 4 and past 4 jumps to 0, without animation.
        int i = this.activity.backdropUrls.size();
        // No jump happens when unusedCounter lies between the ends; with a single backdrop, a
        // counter of 0 selects index 0.
        if (NewSeriesDetailActivity.unusedCounter == 0) {
            this.activity.viewPager.setCurrentItem(i - 1, false);
            return;
        }
        if (NewSeriesDetailActivity.unusedCounter == i - 1) {
            this.activity.viewPager.setCurrentItem(0, false);
            return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
