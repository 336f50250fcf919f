/*
 * Moves the series detail pager forward one page on each run and wraps back to the first page
 * after the last, using the static lastPosition that the page-change listener also writes.
 */
package com.telrirex.miraitivismartersplayer.activities;

class AutoScrollRunnable implements Runnable {

    final SeriesDetailActivity activity;

    AutoScrollRunnable(SeriesDetailActivity a) {
        activity = a;
    }

    @Override
    public void run() {

        // Post-increment means the page shown is the old value; with sessionCounter 4 and
        // lastPosition 3, the counter resets to 0, page 0 is shown, and lastPosition becomes 1.
        if (SeriesDetailActivity.lastPosition == SeriesDetailActivity.sessionCounter - 1) {
            SeriesDetailActivity.lastPosition = 0;
        }
        activity.viewPager.setCurrentItem(SeriesDetailActivity.lastPosition++, true);
    }
}
