/*
 * Passes pager positions to the page indicator view's b method and keeps the static
 * SeriesDetailActivity.pageCursor on the selected page. On every return to idle it jumps from the
 * first page to the last, or from the last to the first, without animation. Unlike a drag-only
 * check, any settle counts, so a normal swipe that lands on an end page also jumps.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesDetailBackdropPageChangeListener implements ViewPager.OnPageChangeListener {
    final SeriesDetailActivity activity;

    SeriesDetailBackdropPageChangeListener(SeriesDetailActivity seriesDetailActivity) {
        this.activity = seriesDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (i != ViewPager.SCROLL_STATE_IDLE) return;
        // Wrap around when the pager reaches either end
        int size = this.activity.backDropUrls.size() - 1;
        // The cursor is static, so every detail screen shares it; checking 0 first means a single
        // backdrop (size 0) always takes this branch.
        if (SeriesDetailActivity.pageCursor == 0) {
            this.activity.viewPager.setCurrentItem(size, false);
        } else if (SeriesDetailActivity.pageCursor == size) {
            this.activity.viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // b receives the left page's position on every scroll frame, not only when a page is
        // selected.
        this.activity.pageIndicatorView.b(position);
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.pageIndicatorView.b(i);
        // Keeps the shared cursor in step so the wrap check and the auto-scroll task read the page
        // actually shown.
        SeriesDetailActivity.pageCursor = i;
    }
}
