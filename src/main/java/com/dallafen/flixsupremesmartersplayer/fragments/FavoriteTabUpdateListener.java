/*
 * Click listener that forwards every click on its view to the owning tab fragment's
 * showFavoriteMovies.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

final class FavoriteTabUpdateListener implements View.OnClickListener {

    final FavoriteTabFragment fragment;

    FavoriteTabUpdateListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showFavoriteMovies();
    }
}
