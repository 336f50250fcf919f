package com.dallafen.flixsupremesmartersplayer.activities;

/**
 * Advances the backdrop pager one step. When it reaches pageCount it resets to 0 first, so the
 * index never passes the end.
 */
class SeriesDetailAutoScroller implements Runnable {
    final SeriesDetailActivity activity;

    SeriesDetailAutoScroller(SeriesDetailActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        if (SeriesDetailActivity.pageIndex == SeriesDetailActivity.pageCount) {
            SeriesDetailActivity.pageIndex = 0;
        }
        // The post-increment passes the current index and then stores index + 1. For example, with
        // index 2 it shows page 2 and leaves 3.
        activity.viewPager.setCurrentItem(SeriesDetailActivity.pageIndex++, true);
    }
}
