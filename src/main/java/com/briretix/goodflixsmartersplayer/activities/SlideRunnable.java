/*
 * Moves the backdrop pager to the page held in the shared static retryCount, with animation, then
 * advances it.
 */
package com.briretix.goodflixsmartersplayer.activities;

class SlideRunnable implements Runnable {
    final SeriesDetailActivity activity;

    SlideRunnable(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: with requestCode 4, a retryCount of 3 restarts at 0, shows page 0, and leaves
        // retryCount at 1.
        if (SeriesDetailActivity.retryCount == SeriesDetailActivity.requestCode - 1) {
            SeriesDetailActivity.retryCount = 0;
        }

        activity.viewPager.setCurrentItem(SeriesDetailActivity.retryCount++, true);
    }
}
