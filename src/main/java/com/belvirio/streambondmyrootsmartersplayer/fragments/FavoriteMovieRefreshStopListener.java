/*
 * Dialog button handler that turns off the favorite-movies swipe-refresh spinner if it is still
 * showing, so pressing this button clears the progress indicator that the pull gesture started.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

class FavoriteMovieRefreshStopListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshStopListener(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
