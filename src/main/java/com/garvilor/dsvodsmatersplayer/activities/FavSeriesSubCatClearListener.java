/*
 * Dialog button handler that empties the favourite series. It sets the shared FavoriteSeriesCache
 * items to null, clears the activity's series list, then has the activity reload its data.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;

class FavSeriesSubCatClearListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatClearListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FavoriteSeriesCache.getInstance().setItems(null);
        activity.series.clear();
        activity.loadData();
    }
}
