/*
 * Swipe-to-refresh hook for the favorites list. A pull gesture does not reload anything directly
 * but asks the fragment to show its refresh dialog.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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
