package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Makes the season pager wrap around at both ends, using the static lastSeriesIndex rather than
 * the position the pager reports.
 */
class SeriesPageChangeListener implements ViewPager.OnPageChangeListener
{
    final NewSeriesDetailActivity activity;

    SeriesPageChangeListener(NewSeriesDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // Wrap around: from the first page jump to the last one and vice versa.
        int lastIndex = -1 + this.activity.seasonNames.size();
        // This fires on every scroll state change, not only when a drag ends, so an index at
        // either end jumps on any state change.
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
