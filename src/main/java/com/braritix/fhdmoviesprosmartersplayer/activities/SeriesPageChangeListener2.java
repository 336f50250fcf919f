/*
 * Keeps the series detail pager, its page indicator and the shared static currentPage counter in
 * step. It also wraps around between the first and last pages when a drag ends with no settle
 * phase.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesPageChangeListener2 implements ViewPager.OnPageChangeListener {
    final SeriesDetailActivity activity;
    /**
     * The state starts as idle, so the first callback is never taken for a drag release.
     */
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    SeriesPageChangeListener2(SeriesDetailActivity seriesDetailActivity) {
        this.activity = seriesDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // With 5 pages, pulling past page 0 jumps to page 4 and pulling past page 4 jumps to page 0,
        // without animation.
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
        // The state is stored on every call so the next call can detect a direct change from
        // dragging to idle.
        this.lastState = state;
        if (!edgeRelease) {
            return;
        }
        // The page count comes from the activity's url list. For example, with size 4, a release
        // while currentPage is 0 jumps to page 3, and a release at page 3 jumps to 0; pages 1 and
        // 2 are left as they are.
        int size = this.activity.url.size();
        // Wrap around between the first and the last page
        if (SeriesDetailActivity.currentPage == 0) {
            this.activity.viewPager.setCurrentItem(size - 1, false);
        } else if (SeriesDetailActivity.currentPage == size - 1) {
            this.activity.viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator receives the position on every scroll step as well as on selection.
        this.activity.pageIndicatorView.b(position);
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.pageIndicatorView.b(position);
        // This updates the same static counter that SeriesAutoScrollTask advances, so a manual
        // swipe changes where auto-scroll continues.
        SeriesDetailActivity.currentPage = position;
    }
}
