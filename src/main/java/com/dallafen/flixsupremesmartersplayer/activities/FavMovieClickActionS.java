/*
 * Butter Knife listener on the favourite-movies screen that debounces clicks and forwards each
 * accepted one to the activity's onclick method.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class FavMovieClickActionS extends butterknife.internal.DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;

    final FavMoviesubCatActivity activity;

    FavMovieClickActionS(FavMoviesubCatActivity_ViewBinding binding,
            FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is passed through to the same onclick method that the other
     * FavMovieClickAction classes call.
     */
    @Override public void doClick(View view) {
        activity.onclick(view);
    }

}
