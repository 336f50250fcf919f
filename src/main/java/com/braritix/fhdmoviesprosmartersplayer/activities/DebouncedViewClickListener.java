/*
 * ButterKnife debouncing click listener that hands each click on a bound view to the movie
 * favourites activity's onclick, which gets the view itself; the stored binding is never read
 * here.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListener extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    DebouncedViewClickListener(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
