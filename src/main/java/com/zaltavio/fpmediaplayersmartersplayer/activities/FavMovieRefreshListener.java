/*
 * Turns a swipe-to-refresh gesture on the favourite movies screen into a call to the activity's
 * showRefreshDialog, leaving all refresh work to the activity.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavMoviesubCatActivity activity;

    FavMovieRefreshListener(FavMoviesubCatActivity favMoviesubCatActivity) {
        this.activity = favMoviesubCatActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.showRefreshDialog();
    }
}
