/*
 * Moves the series detail pager one page forward each time it runs, starting over at page 0 once
 * the shared currentPage counter reaches pageCount.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

class SeriesAutoScrollTask implements Runnable {
    final SeriesDetailActivity activity;

    SeriesAutoScrollTask(SeriesDetailActivity seriesDetailActivity) {
        this.activity = seriesDetailActivity;
    }

    @Override
    public void run() {
        // The reset happens before the read. For example, with pageCount 3 and currentPage 2, page
        // 2 is shown and the counter becomes 3; the next run resets it to 0.
        if (SeriesDetailActivity.currentPage == SeriesDetailActivity.pageCount) {
            SeriesDetailActivity.currentPage = 0;
        }
        int i = SeriesDetailActivity.currentPage;
        SeriesDetailActivity.currentPage = i + 1;
        // The page-change listener also writes the static currentPage, so both classes share this
        // counter.
        this.activity.viewPager.setCurrentItem(i, true);
    }
}
