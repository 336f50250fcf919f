/*
 * Click listener that hands a tap to FavoriteTabFragment.showMovies; the tapped view itself is
 * ignored.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

/**
 * The movies tab of the favourites screen.
 */
class MoviesTabClickListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    MoviesTabClickListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMovies();
    }
}
