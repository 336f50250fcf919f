/*
 * Keeps the backdrop slider's indicator and the static lastPosition in step with the ViewPager.
 * Once scrolling stops, it wraps the pager from either end to the other.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {

    final SeriesDetailActivity activity;

    SeriesDetailPageChangeListener(SeriesDetailActivity a) {
        activity = a;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.pageIndicatorView.b(position);
    }

    @Override
    public void onPageSelected(int i) {
        activity.pageIndicatorView.b(i);
        // AutoScrollRunnable reads this value to choose its next page.
        SeriesDetailActivity.lastPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Wrapping happens only when the pager is idle, so it never jumps mid-swipe; with 5
        // backdrops, resting on page 0 jumps to page 4 and resting on page 4 jumps to page 0, both
        // without animation.
        if (state != ViewPager.SCROLL_STATE_IDLE) return;
        int sizeOfSlider = activity.backdropUrls.size();
        if (SeriesDetailActivity.lastPosition == 0) {
            activity.viewPager.setCurrentItem(sizeOfSlider - 1, false);
        } else if (SeriesDetailActivity.lastPosition == sizeOfSlider - 1) {
            activity.viewPager.setCurrentItem(0, false);
        }

    }
}
