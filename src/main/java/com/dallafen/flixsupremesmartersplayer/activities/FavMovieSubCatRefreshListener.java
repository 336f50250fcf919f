/*
 * Forwards each swipe-to-refresh gesture to the held activity's showRefreshDialog, so the activity
 * alone decides what a refresh does.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMovieSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavMoviesubCatActivity activity;

    FavMovieSubCatRefreshListener(FavMoviesubCatActivity target) {
        activity = target;
    }

    @Override
    public void onRefresh() {
        activity.showRefreshDialog();
    }
}
