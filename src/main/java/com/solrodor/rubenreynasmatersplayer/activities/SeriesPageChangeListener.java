package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Makes the season pager wrap around at both ends, using the static lastSeriesIndex rather than
 * the position the pager reports.
 */
class SeriesPageChangeListener implements ViewPager.OnPageChangeListener
{
    final NewSeriesDetailActivity activity;
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    SeriesPageChangeListener(NewSeriesDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // Wrap around: from the first page jump to the last one and vice versa, only when a drag
        // is released without moving to another page (pulled past an edge).
        boolean edgeRelease = state == ViewPager.SCROLL_STATE_IDLE && this.lastState == ViewPager.SCROLL_STATE_DRAGGING;
        this.lastState = state;
        if (!edgeRelease)
            return;
        int lastIndex = -1 + this.activity.seasonNames.size();
        if (NewSeriesDetailActivity.lastSeriesIndex == 0)
            this.activity.viewPager.setCurrentItem(lastIndex, false);
        else if (NewSeriesDetailActivity.lastSeriesIndex == lastIndex)
            this.activity.viewPager.setCurrentItem(0, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
    }
}
