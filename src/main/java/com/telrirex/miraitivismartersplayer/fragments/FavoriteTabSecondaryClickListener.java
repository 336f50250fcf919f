/*
 * Click handler that switches the favourite tab fragment to its movies view by calling showMovies
 * on each tap.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

class FavoriteTabSecondaryClickListener implements View.OnClickListener {

    final FavoriteTabFragment fragment;

    FavoriteTabSecondaryClickListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMovies();
    }
}
