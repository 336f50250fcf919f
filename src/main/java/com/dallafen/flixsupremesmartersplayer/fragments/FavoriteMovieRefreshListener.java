/*
 * Swipe-to-refresh hook that starts no reload itself. It only asks the fragment to show its
 * refresh dialog.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
