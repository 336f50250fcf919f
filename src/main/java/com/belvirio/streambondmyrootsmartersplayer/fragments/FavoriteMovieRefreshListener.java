/*
 * Swipe-to-refresh callback that does no reloading itself; each pull-down gesture calls the
 * favorite-movies fragment's confirmRefresh.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteMovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshListener(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.confirmRefresh();
    }
}
