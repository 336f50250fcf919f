/*
 * Dialog button handler that empties the series favourites and reloads them: it saves null as the
 * categories in the shared CacheRefreshNotifier instance, clears the activity's list, then starts
 * an asynchronous reload.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;

class ClearFavouritesListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    ClearFavouritesListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CacheRefreshNotifier.getInstance().saveCategories(null);

        // Clearing the list before the reload means the new results are not added on top of the
        // old entries.
        activity.favouriteSeries.clear();
        activity.loadFavouritesAsync();
    }
}
