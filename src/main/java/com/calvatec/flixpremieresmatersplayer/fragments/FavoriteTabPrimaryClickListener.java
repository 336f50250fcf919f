/*
 * Switches the favourites screen to its series tab by calling showSeriesTab on the fragment the
 * listener was built with.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

class FavoriteTabPrimaryClickListener implements View.OnClickListener {
    final FavoriteTabFragment favoriteTabFragment;

    FavoriteTabPrimaryClickListener(FavoriteTabFragment favoriteTabFragment) {
        this.favoriteTabFragment = favoriteTabFragment;
    }

    @Override
    public void onClick(View v) {
        favoriteTabFragment.showSeriesTab();
    }
}
