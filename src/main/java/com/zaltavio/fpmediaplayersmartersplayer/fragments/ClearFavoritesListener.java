/*
 * Dialog button handler that sets the shared CacheManager category list to null, empties the
 * fragment's series list and then calls the fragment's refreshFavorites, in that order.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;

class ClearFavoritesListener implements DialogInterface.OnClickListener {

    final FavoriteSeriesFragment fragment;

    ClearFavoritesListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CacheManager.getInstance().setCategories(null);
        fragment.series.clear();
        fragment.refreshFavorites();
    }
}
