/*
 * Passes a debounced click on a bound view to MovieDetailActivity.onclick along with that view.
 * ButterKnife's DebouncingOnClickListener base lets only the first click of a burst reach doClick.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailFirstClickAction extends DebouncingOnClickListener {

    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity activity;

    MovieDetailFirstClickAction(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
