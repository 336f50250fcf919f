/*
 * Dialog button handler that stops the swipe-refresh spinner if it is still running. Closing the
 * dialog this way therefore does not leave the indicator spinning.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

class FavoriteRefreshDismissListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteRefreshDismissListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This expects swipeRefreshLayout to be non-null when the dialog button is pressed.
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
