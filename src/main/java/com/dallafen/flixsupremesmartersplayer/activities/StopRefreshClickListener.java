/*
 * Dialog button handler that stops the favourite-movies swipe-refresh indicator.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class StopRefreshClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    StopRefreshClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        // The layout is only changed while a refresh is showing; otherwise the tap has no effect.
        if (activity.swipeRefreshLayout.isRefreshing())
            activity.swipeRefreshLayout.setRefreshing(false);
    }

}
