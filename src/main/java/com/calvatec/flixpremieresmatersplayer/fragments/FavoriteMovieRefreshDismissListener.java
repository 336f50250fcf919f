/*
 * Dialog button handler that stops the favorites swipe-refresh spinner if it is still spinning.
 * The fragment's swipeRefreshLayout must be non-null, because it is read without a check.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

class FavoriteMovieRefreshDismissListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshDismissListener(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
