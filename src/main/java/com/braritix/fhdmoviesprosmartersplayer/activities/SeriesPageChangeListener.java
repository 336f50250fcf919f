/*
 * Pager listener for the series season tabs that jumps from the first page to the last, or the
 * last to the first, when a drag ends with no settle phase; only scroll-state changes are used.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.support.v4.view.ViewPager;

class SeriesPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewSeriesDetailActivity activity;
    /**
     * Previous scroll state; starts idle so the first change cannot count as a drag release.
     */
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    SeriesPageChangeListener(NewSeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only a pull past an end of the pager wraps it.
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
        // Stored before the early return so each transition is compared with the one just before
        // it.
        this.lastState = state;
        if (!edgeRelease) {
            return;
        }
        // Index of the last page: five tabs give 4.
        int newTabsSize = activity.seasonTabs.size() - 1;

        // Wrap around between the first and the last page
        if (NewSeriesDetailActivity.lastSeriesFocusState == 0) {
            // With lastSeriesFocusState 0 and five tabs this moves to item 4 with no smooth
            // scroll.
            activity.viewPager.setCurrentItem(newTabsSize, false);
        } else {
            if (NewSeriesDetailActivity.lastSeriesFocusState == newTabsSize) {
                activity.viewPager.setCurrentItem(0, false);
            }
        }
    }
}
