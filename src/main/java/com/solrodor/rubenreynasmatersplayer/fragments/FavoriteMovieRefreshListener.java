/*
 * Swipe-to-refresh callback for FavoriteMovieFragment: a pull only calls showRefreshDialog, and
 * the spinner is stopped elsewhere, for example by FavoriteMovieRefreshDismissListener.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
