/*
 * Runnable that advances the series detail slider one slide per run, through the static
 * lastSlideIndex that SeriesDetailPageChangeListener also sets whenever a page is selected.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesDetailAutoScrollTask
        implements Runnable {
    final SeriesDetailActivity activity;

    SeriesDetailAutoScrollTask(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Wraps at the last index. With slideCount 4, index 3 becomes 0, so slide 0 is shown and
        // the counter is left at 1.
        if (SeriesDetailActivity.lastSlideIndex == SeriesDetailActivity.slideCount - 1) {
            SeriesDetailActivity.lastSlideIndex = 0;
        }
        ViewPager viewPager = this.activity.viewPager;
        int slideIndex = SeriesDetailActivity.lastSlideIndex;
        SeriesDetailActivity.lastSlideIndex = slideIndex + 1;
        viewPager.setCurrentItem(slideIndex, true);
    }
}
