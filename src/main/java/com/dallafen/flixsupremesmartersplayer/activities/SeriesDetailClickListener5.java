/*
 * Routes debounced clicks on a bound series detail view to the activity's onclick, with the view
 * passed through untouched.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class SeriesDetailClickListener5 extends butterknife.internal.DebouncingOnClickListener {
    final SeriesDetailActivity_ViewBinding binding;
    final SeriesDetailActivity activity;

    SeriesDetailClickListener5(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity target) {
        super();
        this.binding = binding;
        activity = target;
    }

    /**
     * Nothing is decided here; the activity's onclick receives the view and handles it.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
