/*
 * ButterKnife click listener built by FavMoviesubCatActivity_ViewBinding; its debouncing base
 * class drops repeat clicks that arrive in quick succession before calling doClick.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

// Forwards a bound view click to the activity's onclick handler.
class FavMoviesSubCatClick7 extends butterknife.internal.DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    FavMoviesSubCatClick7(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so the activity's single onclick method receives
        // which bound view fired.
        activity.onclick(view);
    }
}
