/*
 * Switches the favourites screen to its movies tab by calling showMoviesTab on the fragment given
 * to the constructor.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

class FavoriteTabSecondaryClickListener implements View.OnClickListener {
    final FavoriteTabFragment favoriteTabFragment;

    FavoriteTabSecondaryClickListener(FavoriteTabFragment favoriteTabFragment) {
        this.favoriteTabFragment = favoriteTabFragment;
    }

    @Override
    public void onClick(View v) {
        favoriteTabFragment.showMoviesTab();
    }
}
