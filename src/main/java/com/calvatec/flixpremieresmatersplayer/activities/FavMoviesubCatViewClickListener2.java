/*
 * Debounced click handler from the ButterKnife binding for the favourite movies screen; repeat
 * taps in quick succession are dropped and each accepted click is forwarded unchanged to the
 * activity's onclick.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavMoviesubCatViewClickListener2 extends DebouncingOnClickListener {

    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    FavMoviesubCatViewClickListener2(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
