/*
 * Forwards each click that Butter Knife's debouncing base class lets through to the series detail
 * activity's onclick method.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

/**
 * View click listener #11 for series detail.
 */
class SeriesViewClickListener11 extends butterknife.internal.DebouncingOnClickListener {

    final NewSeriesDetailActivity_ViewBinding binding;
    final NewSeriesDetailActivity activity;

    SeriesViewClickListener11(
            NewSeriesDetailActivity_ViewBinding binding,
            NewSeriesDetailActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        // The clicked view is passed on as is, so onclick can tell which control fired.
        activity.onclick(view);
    }
}
