/*
 * A swipe-to-refresh gesture on the favourite-movie list calls the fragment's showRefreshDialog
 * instead of reloading data here.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteMovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshDialog();
    }
}
