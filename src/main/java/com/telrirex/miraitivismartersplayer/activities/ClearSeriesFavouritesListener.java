/*
 * Dialog button handler for FavSeriesSubCatActivity that resets the data it shows and then reloads
 * it.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.cache.CategoryCache;

class ClearSeriesFavouritesListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;
    ClearSeriesFavouritesListener(FavSeriesSubCatActivity act) { this.activity = act; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Null goes to the shared CategoryCache and seriesList is emptied before startLoading
        // runs, so the reload begins with nothing left over.
        CategoryCache.getInstance().setItems(null);
        activity.seriesList.clear();
        activity.startLoading();
    }
}
