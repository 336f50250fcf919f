/*
 * Confirm handler for the favourite-series screen: it empties the shared CategoryCache singleton's
 * list, clears the activity's series list, then starts loading again.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.store.CategoryCache;

class SeriesClearFavouritesListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    SeriesClearFavouritesListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        CategoryCache.getInstance().setCachedList(null);
        this.activity.seriesList.clear();
        this.activity.startLoading();
    }
}
