/*
 * Dialog button handler that turns off the favourite fragment's swipe-refresh indicator if it is
 * still showing. No data is reloaded.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

class FavoriteMovieStopRefreshDialogListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieStopRefreshDialogListener(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // swipeRefreshLayout is used without a null check, so it must already be set when the
        // button is pressed.
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
