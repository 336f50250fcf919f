/*
 * Dialog button handler that stops the favourite series fragment's pull-to-refresh spinner if it
 * is still running, leaving the list itself untouched.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

class FavoriteSeriesRefreshStopListener implements DialogInterface.OnClickListener {

    final FavoriteSeriesFragment fragment;

    FavoriteSeriesRefreshStopListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The check skips the call when no refresh is in progress.
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
