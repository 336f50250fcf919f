package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Keeps the backdrop indicator and the shared static pageIndex in step with the pager, and wraps
 * the pager at either end.
 */
class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final SeriesDetailActivity activity;
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    SeriesDetailPageChangeListener(SeriesDetailActivity target) {
        activity = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Wrap around so the backdrop pager loops endlessly
        // Only a drag released without moving, that is a pull past either end, wraps the pager.
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && lastState == ViewPager.SCROLL_STATE_DRAGGING;
        lastState = state;
        if (!edgeRelease) {
            return;
        }
        int page_count = activity.backDrops.size();
        // Pulling past page 0 jumps to the last page, and past the last page it jumps to 0, both
        // without animation. With one backdrop both checks match page 0 and it stays put.
        if (SeriesDetailActivity.pageIndex == 0) {
            activity.viewPager.setCurrentItem(page_count - 1, false);
        } else if (SeriesDetailActivity.pageIndex == page_count - 1) {
            activity.viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator follows position during a drag as well as on a settled selection.
        activity.pageIndicatorView.b(position);

    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndicatorView.b(position);
        // pageIndex is static, so every instance of the activity shares it, and the auto-scroller
        // reads the same value.
        SeriesDetailActivity.pageIndex = position;
    }
}
