/*
 * Swipe-to-refresh handler for favourite movies that, on each pull, asks the fragment to show its
 * refresh dialog instead of reloading directly.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteMovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshListener(FavoriteMovieFragment target) {
        fragment = target;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshDialog();
    }
}
