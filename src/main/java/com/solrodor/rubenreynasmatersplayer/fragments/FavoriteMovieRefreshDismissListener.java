/*
 * Dialog button handler for FavoriteMovieFragment: stops the swipe-to-refresh spinner when it is
 * running, so it does not keep spinning after this button is pressed.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

class FavoriteMovieRefreshDismissListener implements DialogInterface.OnClickListener {

    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshDismissListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (fragment.swipeRefreshLayout.isRefreshing())
            fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
