/*
 * ButterKnife debouncing listener that routes a click on its bound view to the movie favourites
 * activity's onclick method, so every bound view shares that one handler.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListenerThree extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    DebouncedViewClickListenerThree(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
