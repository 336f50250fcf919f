/*
 * Dialog handler that switches off the favourite movies swipe refresh spinner when it is still
 * running; it does nothing else, and it does not dismiss the dialog.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

class FavoriteMovieStopRefreshListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieStopRefreshListener(FavoriteMovieFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
