package com.telrirex.miraitivismartersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Wraps the backdrop pager around its ends by jumping without animation.
 */
class NewSeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewSeriesDetailActivity activity;
    NewSeriesDetailPageChangeListener(NewSeriesDetailActivity activity) { this.activity = activity; }
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
    @Override public void onPageSelected(int position) { }
    @Override public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE) return;
        // With an empty list size is 0, so the first branch would ask for item -1.
        int size = activity.backDropUrls.size();
        // At index 0 it jumps to the last item; at the last index (size - 1) it jumps to item 0.
        if (NewSeriesDetailActivity.instanceCount == 0) {
            activity.viewPager.setCurrentItem(size - 1, false);
        } else if (NewSeriesDetailActivity.instanceCount == size - 1) {
            activity.viewPager.setCurrentItem(0, false);
        }
    }
}
