/*
 * Swipe-to-refresh hook for the favorites screen that, on each pull, calls the fragment's
 * showRefreshDialog instead of reloading anything itself.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteMovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshListener(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
