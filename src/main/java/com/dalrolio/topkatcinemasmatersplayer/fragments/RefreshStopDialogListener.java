/*
 * Dialog button listener for the movie fragment that stops its swipe refresh indicator, whichever
 * button was pressed.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

class RefreshStopDialogListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment movieFragment;

    RefreshStopDialogListener(FavoriteMovieFragment movieFragment) {
        this.movieFragment = movieFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The check means a click while no refresh is running leaves the layout untouched.
        if (movieFragment.swipeRefreshLayout.isRefreshing()){
            movieFragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
