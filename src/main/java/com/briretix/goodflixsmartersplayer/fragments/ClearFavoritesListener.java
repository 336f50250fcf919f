/*
 * Responds to a dialog button by calling clearFavorites with a null argument on the shared
 * CategoryCache instance, then emptying the fragment's series list and asking the fragment to
 * refresh its favorites view.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.store.CategoryCache;

class ClearFavoritesListener implements DialogInterface.OnClickListener {
    private final FavoriteSeriesFragment fragment;

    ClearFavoritesListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        CategoryCache.getInstance().clearFavorites(null);
        fragment.series.clear();
        fragment.refreshFavorites();
    }
}
