/*
 * Debouncing click listener that forwards a click on one more bound view to the movie favourites
 * activity's single onclick handler; the binding field is kept but never read.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListenerFour extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    DebouncedViewClickListenerFour(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
