/*
 * Routes debounced taps from a view bound for NewSeriesDetailActivity into the activity's onclick
 * method.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeasonTitleLayoutClickListener extends DebouncingOnClickListener {
    final NewSeriesDetailActivity_ViewBinding binding;
    final NewSeriesDetailActivity activity;

    SeasonTitleLayoutClickListener(NewSeriesDetailActivity_ViewBinding binding, NewSeriesDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Several listeners share the same onclick, so this view is what tells it which action to
        // run.
        activity.onclick(view);
    }
}
