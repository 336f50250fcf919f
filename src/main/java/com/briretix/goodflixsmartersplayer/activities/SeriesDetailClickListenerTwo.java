/*
 * Passes a debounced tap on a bound series-detail view to the activity's shared onclick method,
 * which receives the tapped View.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class SeriesDetailClickListenerTwo extends butterknife.internal.DebouncingOnClickListener {
    final SeriesDetailActivity_ViewBinding binding;
    final SeriesDetailActivity activity;

    SeriesDetailClickListenerTwo(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls this only while clicks are enabled, so a rapid second
        // tap is dropped.
        activity.onclick(view);
    }
}
