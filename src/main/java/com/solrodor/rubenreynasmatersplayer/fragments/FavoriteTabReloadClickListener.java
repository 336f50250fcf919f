/*
 * Click handler that asks the favorite tab fragment to show its series content; it keeps no state
 * except the fragment reference.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

/**
 * Switches the favorite tab content to series.
 */
class FavoriteTabReloadClickListener implements View.OnClickListener {
    final FavoriteTabFragment favoriteTabFragment;

    FavoriteTabReloadClickListener(FavoriteTabFragment favoriteTabFragment) {
        this.favoriteTabFragment = favoriteTabFragment;
    }

    @Override
    public void onClick(View view) {
        this.favoriteTabFragment.showSeries();
    }
}
