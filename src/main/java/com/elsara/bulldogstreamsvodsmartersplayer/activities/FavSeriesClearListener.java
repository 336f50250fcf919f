/*
 * Dialog button listener for FavSeriesSubCatActivity that empties the DataRefresher singleton and
 * the activity's favouriteSeries list.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;

// Clears the cached and shown list, then loads it again.
class FavSeriesClearListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesClearListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both are emptied first, and startLoading runs last, after the old items are gone.
        DataRefresher.getInstance().setItems(null);
        activity.favouriteSeries.clear();
        activity.startLoading();
    }
}
