/*
 * Click handler that switches the favourites tab to its series list by calling showSeries on the
 * fragment it holds.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

class FavoriteTabReloadListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    FavoriteTabReloadListener(FavoriteTabFragment favoriteTabFragment) {
        this.fragment = favoriteTabFragment;
    }

    public void onClick(View view) {
        this.fragment.showSeries();
    }
}
