/*
 * Debounced ButterKnife click listener built by the movie detail view binding. Clicks that pass
 * the debounce are forwarded, with their view, to the activity's onclick method.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieClickActionThree extends DebouncingOnClickListener {
    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity activity;

    MovieClickActionThree(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
