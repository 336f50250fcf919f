/*
 * Debouncing click listener for another view bound in the movie favourites binding; like its
 * siblings it only forwards the clicked view to the activity's shared onclick method.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListenerFive extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    DebouncedViewClickListenerFive(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
