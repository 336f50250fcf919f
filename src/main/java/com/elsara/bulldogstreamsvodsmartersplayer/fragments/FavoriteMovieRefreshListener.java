/*
 * Pull-to-refresh listener that hands every swipe gesture straight to the fragment's
 * confirmRefresh method and does nothing else itself.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteMovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteMovieFragment fragment;
    FavoriteMovieRefreshListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.confirmRefresh();
    }
}
