/*
 * Shows the next page of the series detail ViewPager on each run, stepping the static pageCursor
 * that SeriesDetailActivity holds for all instances and wrapping it to 0 once it reaches
 * slideCursor - 1.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesDetailAutoScrollTask implements Runnable {
    final SeriesDetailActivity activity;

    SeriesDetailAutoScrollTask(SeriesDetailActivity seriesDetailActivity) {
        this.activity = seriesDetailActivity;
    }

    @Override
    public void run() {
        if (SeriesDetailActivity.pageCursor == SeriesDetailActivity.slideCursor - 1) {
            SeriesDetailActivity.pageCursor = 0;
        }
        ViewPager viewPager = this.activity.viewPager;
        int i = SeriesDetailActivity.pageCursor;
        // The page shown is the old cursor value; with slideCursor 4, successive runs show pages
        // 0, 1, 2, then 0 again.
        SeriesDetailActivity.pageCursor = i + 1;
        viewPager.setCurrentItem(i, true);
    }
}
