package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Keeps the backdrop indicator and the shared static pageIndex in step with the pager, and wraps
 * the pager at either end.
 */
class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final SeriesDetailActivity activity;

    SeriesDetailPageChangeListener(SeriesDetailActivity target) {
        activity = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Wrap around so the backdrop pager loops endlessly
        int page_count = activity.backDrops.size();
        // At page 0 it jumps to the last page, and at the last page it jumps to 0, both without
        // animation. With one backdrop both checks match page 0 and it stays put.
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
