/*
 * Swipe-to-refresh handler for favourite movies. It does not reload anything itself; it asks the
 * fragment to show its refresh dialog.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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
