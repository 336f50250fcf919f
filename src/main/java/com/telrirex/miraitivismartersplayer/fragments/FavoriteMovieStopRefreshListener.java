/*
 * Dialog button listener that stops the favorite movie list's swipe refresh spinner if it is still
 * running.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

class FavoriteMovieStopRefreshListener implements DialogInterface.OnClickListener {
    final FavoriteMovieFragment fragment;

    FavoriteMovieStopRefreshListener(FavoriteMovieFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
       // Checking isRefreshing first leaves a spinner that has already stopped alone;
       // swipeRefreshLayout must be non-null here.
       if (this.fragment.swipeRefreshLayout.isRefreshing()) {
           this.fragment.swipeRefreshLayout.setRefreshing(false);
       }
    }
}
