/*
 * On confirmation, drops the cached categories, empties the favorite fragment's series list and
 * asks the fragment to redraw its favorites.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;

/**
 * Clears cached favorites and refreshes the UI after confirmation.
 */
class FavoriteClearClickListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment favoriteFragment;

    FavoriteClearClickListener(FavoriteSeriesFragment favoriteFragment) {
        this.favoriteFragment = favoriteFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        CategoryCache.getInstance().setCategories(null);
        // The list is cleared in place, so every holder of this same list reference sees it empty.
        this.favoriteFragment.series.clear();
        this.favoriteFragment.refreshFavorites();
    }
}
