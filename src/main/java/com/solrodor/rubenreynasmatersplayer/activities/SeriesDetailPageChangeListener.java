package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Keeps the page indicator in step with the backdrop pager and wraps the pager around at either
 * end.
 */
class SeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final SeriesDetailActivity activity;
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    SeriesDetailPageChangeListener(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator follows every scroll frame, not only settled pages, so it moves while the
        // user drags.
        this.activity.pageIndicatorView.b(position);
    }

    public void onPageSelected(int position) {
        this.activity.pageIndicatorView.b(position);
        // Stored in a static field so the auto-scroll task and the wrap logic share one position
        // across instances.
        SeriesDetailActivity.lastSlideIndex = position;
    }

    public void onPageScrollStateChanged(int slideStat) {

        // Only a drag released without moving to another slide (pulled past an edge) wraps.
        boolean edgeRelease = slideStat == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
        this.lastState = slideStat;
        if (!edgeRelease) {
            return;
        }
        // With an empty backdrop list this is zero, so the last-slide test compares against minus
        // one.
        int sliderCount = this.activity.backdropUrls.size();

        // Wrap around quietly: from the first slide to the last, from the last back to the first
        if (  SeriesDetailActivity.lastSlideIndex == 0) {
            sliderCount--;
            ViewPager viewPager = this.activity.viewPager;
            // Jumps without animation so the wrap is not seen as a long scroll across every slide.
            viewPager.setCurrentItem(sliderCount, false);
        }
        else if (  SeriesDetailActivity.lastSlideIndex == sliderCount-1) {
            ViewPager viewPager2 = this.activity.viewPager;
            viewPager2.setCurrentItem(0, false);
        }
    }
    
}
