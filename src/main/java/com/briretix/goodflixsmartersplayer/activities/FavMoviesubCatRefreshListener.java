/*
 * Each swipe-to-refresh pull on the favourites subcategory screen calls the activity's
 * showRefreshDialog, rather than reloading any data here.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMoviesubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavMoviesubCatActivity activity;

    FavMoviesubCatRefreshListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.showRefreshDialog();
    }
}
