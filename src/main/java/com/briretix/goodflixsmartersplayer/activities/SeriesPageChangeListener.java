/*
 * Pager listener for the backdrop slider that keeps the page indicator and the shared static
 * retryCount in step with the pager, and jumps between its ends once scrolling settles.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesPageChangeListener implements ViewPager.OnPageChangeListener {
    final SeriesDetailActivity activity;

    SeriesPageChangeListener(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int total = activity.backDropUrls.size();

        // Wrap around at both ends of the pager
        if (state != ViewPager.SCROLL_STATE_IDLE) {
            return;
        }
        // Example: with 4 backdrops, settling on page 0 jumps to page 3 and settling on page 3
        // jumps to page 0, both without animation.
        if (SeriesDetailActivity.retryCount == 0) {
            activity.viewPager.setCurrentItem(total - 1, false);
        } else if (SeriesDetailActivity.retryCount == total - 1) {
            activity.viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.pageIndicatorView.b(position);
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndicatorView.b(position);
        // Storing the selected position here is what the wrap check above and SlideRunnable read
        // next.
        SeriesDetailActivity.retryCount = position;
    }
}
