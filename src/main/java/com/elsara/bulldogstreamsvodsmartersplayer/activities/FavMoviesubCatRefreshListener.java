/*
 * Forwards a swipe-to-refresh gesture to the favourite movies subcategory activity, which shows
 * its refresh dialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMoviesubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavMoviesubCatActivity activity;

    FavMoviesubCatRefreshListener(FavMoviesubCatActivity favMoviesubCat) {
        activity = favMoviesubCat;
    }

    /**
     * SwipeRefreshLayout calls this when the user pulls down to refresh.
     */
    @Override
    public void onRefresh() {
        activity.showRefreshDialog();

    }
}
