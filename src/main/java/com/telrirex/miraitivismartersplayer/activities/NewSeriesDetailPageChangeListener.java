/*
 * Makes a ViewPager wrap around at its ends. The listener tracks scroll-state changes, and when a
 * drag settles straight to idle, it jumps by comparing NewSeriesDetailActivity.instanceCount with
 * the number of backDropUrls. Scroll and selection callbacks are ignored.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.support.v4.view.ViewPager;

class NewSeriesDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewSeriesDetailActivity activity;
    private int lastState = ViewPager.SCROLL_STATE_IDLE;
    NewSeriesDetailPageChangeListener(NewSeriesDetailActivity activity) { this.activity = activity; }
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
    @Override public void onPageSelected(int position) { }
    @Override public void onPageScrollStateChanged(int state) {
        // Only a DRAGGING-to-IDLE transition counts. A swipe that actually moves the page passes
        // through SETTLING first, so it does not trigger a jump.
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && lastState == ViewPager.SCROLL_STATE_DRAGGING;
        lastState = state;
        if (!edgeRelease) return;
        int size = activity.backDropUrls.size();
        // A pull past index 0 jumps to the last item; past the last index (size - 1) to item 0.
        if (NewSeriesDetailActivity.instanceCount == 0) {
            // Example: with 5 URLs and instanceCount 0, the pager goes to item 4; with
            // instanceCount 4, it goes to item 0. Passing false skips the scroll animation.
            activity.viewPager.setCurrentItem(size - 1, false);
        } else if (NewSeriesDetailActivity.instanceCount == size - 1) {
            activity.viewPager.setCurrentItem(0, false);
        }
    }
}
