/*
 * Makes NewSeriesDetailActivity's backdrop ViewPager wrap around. It remembers the previous scroll
 * state, and when a drag goes straight back to idle, it jumps without animation to the far end if
 * the activity's static instanceCounter sits at the first or last index.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewSeriesDetailActivity activity;
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    SeriesPageChangeListener(NewSeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only a pull past an end of the pager wraps it.
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
        // Saved before the early return so every state change is tracked, not only the ones that
        // trigger a jump.
        this.lastState = state;
        if (!edgeRelease) {
            return;
        }
        int count = activity.backdropUrls.size();
        // Example with 4 backdrop URLs: counter 0 jumps to item 3, counter 3 jumps to item 0, any
        // other value does nothing; count is decremented once, in whichever test it reaches.
        if (NewSeriesDetailActivity.instanceCounter == 0)
            activity.viewPager.setCurrentItem(--count, false);
        else if (NewSeriesDetailActivity.instanceCounter == --count)
            activity.viewPager.setCurrentItem(0, false);
    }
}
