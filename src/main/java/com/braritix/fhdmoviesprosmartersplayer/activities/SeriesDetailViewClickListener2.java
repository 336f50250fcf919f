/*
 * Butterknife click listener for the series detail screen: the debouncing base class calls
 * doClick, which passes the clicked view to NewSeriesDetailActivity.onclick without change.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class SeriesDetailViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final NewSeriesDetailActivity_ViewBinding binding;
    final NewSeriesDetailActivity activity;

    SeriesDetailViewClickListener2(NewSeriesDetailActivity_ViewBinding ViewBinder, NewSeriesDetailActivity activitySeries) {
        binding = ViewBinder;
        activity = activitySeries;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
