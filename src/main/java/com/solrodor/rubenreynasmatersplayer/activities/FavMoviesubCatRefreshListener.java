/*
 * Forwards a swipe-to-refresh gesture to its FavMoviesubCatActivity by calling showRefreshDialog;
 * the listener keeps no state beyond that activity reference.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMoviesubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavMoviesubCatActivity activity;

    FavMoviesubCatRefreshListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        this.activity.showRefreshDialog();
    }
}
