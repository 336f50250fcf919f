/*
 * Serves as a dialog button handler. It only stops the fragment's swipe-refresh spinner if one is
 * running, leaving the list as it was.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

class FavoriteMovieRefreshCancelListener implements DialogInterface.OnClickListener {

    final FavoriteMovieFragment fragment;

    FavoriteMovieRefreshCancelListener(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (fragment.swipeRefreshLayout.isRefreshing())
            fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
