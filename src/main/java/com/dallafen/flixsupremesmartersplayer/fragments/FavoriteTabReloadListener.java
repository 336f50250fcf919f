/*
 * Click listener that forwards every click on its view to the owning tab fragment's
 * showFavoriteSeries.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

final class FavoriteTabReloadListener implements View.OnClickListener {

    final FavoriteTabFragment fragment;

    FavoriteTabReloadListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showFavoriteSeries();
    }
}
