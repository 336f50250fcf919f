/*
 * Dialog button handler that drops the shared CategoryCache items and empties the activity's
 * series list, then has the activity run loadFavourites to rebuild the favourite series screen.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;

class FavSeriesClearDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesClearDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        CategoryCache.getInstance().setItems(null);
        activity.seriesList.clear();
        activity.loadFavourites();
    }
}
