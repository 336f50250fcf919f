/*
 * Debouncing click listener for one more movie favourites view; the click and its view go straight
 * to the activity's shared onclick, and the binding field is never read.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListenerSix extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    DebouncedViewClickListenerSix(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
