/*
 * Dialog button handler that drops the shared category cache and empties the fragment's favorite
 * series list before asking the fragment to load its favorites again.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;

class ClearFavoritesListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment fragment;

    ClearFavoritesListener(FavoriteSeriesFragment favoriteSeriesFragment) {
        this.fragment = favoriteSeriesFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CategoryCacheManager.getInstance().setCategories(null);
        this.fragment.favoriteSeries.clear();
        // Runs after the clear, so the reload starts from an empty list and no cache.
        this.fragment.loadFavorites();
    }
}
