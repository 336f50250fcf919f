/*
 * Resets the favourite-series screen from a dialog: the shared FavoriteRemovedBus items are set to
 * null, the activity's series list is emptied, then loadData rebuilds it.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;

import android.content.DialogInterface;


class ClearSeriesFavoritesClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    ClearSeriesFavoritesClickListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is not checked, so any button wired to this listener performs the reset.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        FavoriteRemovedBus.getInstance().setItems(null);
        activity.seriesList.clear();
        activity.loadData();
    }

}
