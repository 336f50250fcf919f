/*
 * Handles a swipe-to-refresh gesture in two steps, in this order: it sets the shared
 * SeriesListStore items to null, then asks the owning activity to load favourites asynchronously.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;

class FavMoviesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavMoviesubCatActivity activity;

    FavMoviesRefreshListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SeriesListStore.getInstance().setItems(null);
        this.activity.loadFavouritesAsync();
    }
}
