/*
 * Turns a swipe-to-refresh on the favorites screen into the fragment's refresh confirmation dialog
 * instead of reloading at once.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * FavoriteMovieRefreshListener.java
 * <p/>
 * SwipeRefresh listener for fragment
 */
class FavoriteMovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshConfirmDialog();
    }
}
