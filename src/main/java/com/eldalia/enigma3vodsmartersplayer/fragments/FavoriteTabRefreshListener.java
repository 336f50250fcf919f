/*
 * Click handler that switches the favourites tab to its movie list by calling showMovies on the
 * fragment it holds.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

class FavoriteTabRefreshListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    FavoriteTabRefreshListener(FavoriteTabFragment favoriteTabFragment) {
        this.fragment = favoriteTabFragment;
    }

    public void onClick(View view) {
        this.fragment.showMovies();
    }
}
