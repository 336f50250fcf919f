/*
 * Tab click handler: any click on its view switches the favourite tab fragment to the movie list
 * through showMovies.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

class FavoriteTabSecondClickListener implements View.OnClickListener {

    final FavoriteTabFragment fragment;

    FavoriteTabSecondClickListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMovies();
    }
}
