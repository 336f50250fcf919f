/*
 * Debounced click hook from the detail screen's view binding. The ButterKnife base class drops
 * rapid repeat taps and calls doClick, which passes the view to the activity's shared onclick
 * handler.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailBindingClickListener5 extends DebouncingOnClickListener {
    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity activity;

    MovieDetailBindingClickListener5(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
