/*
 * Click handler that asks the favorite tab fragment to show its movie content; it keeps no state
 * except the fragment reference.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

/**
 * Switches the favorite tab content to movies.
 */
class FavoriteTabClickListener implements View.OnClickListener {
    final FavoriteTabFragment favoriteTabFragment;

    FavoriteTabClickListener(FavoriteTabFragment favoriteTabFragment) {
        this.favoriteTabFragment = favoriteTabFragment;
    }

    @Override
    public void onClick(View view) {
        this.favoriteTabFragment.showMovies();
    }
}
