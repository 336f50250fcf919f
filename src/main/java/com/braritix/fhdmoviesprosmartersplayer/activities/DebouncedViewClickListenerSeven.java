/*
 * Debouncing click listener that passes a bound view's click to the movie favourites activity's
 * onclick; the activity field is declared below the constructor, which Java allows because
 * declaration order does not matter.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListenerSeven extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;

    DebouncedViewClickListenerSeven(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final FavMoviesubCatActivity activity;

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
