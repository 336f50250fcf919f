package com.garvilor.dsvodsmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A swipe-to-refresh gesture reloads the favourite movies list through the activity.
 */
class FavMoviesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavMoviesubCatActivity activity;

    FavMoviesRefreshListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadFavouritesAsync();
    }
}
