/*
 * Forwards each swipe-to-refresh pull to the activity's showRefreshDialog, so the activity decides
 * what a refresh does.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMovieSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavMoviesubCatActivity activity;

    FavMovieSubCatRefreshListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.showRefreshDialog();
    }
}
