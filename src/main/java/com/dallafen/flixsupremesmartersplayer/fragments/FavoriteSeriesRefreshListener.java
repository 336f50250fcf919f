/*
 * Dialog button handler that stops the favorite series pull-to-refresh spinner; the refreshing
 * check leaves a spinner that has already stopped alone.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

final class FavoriteSeriesRefreshListener implements DialogInterface.OnClickListener {

    final FavoriteSeriesFragment fragment;

    FavoriteSeriesRefreshListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout.isRefreshing())
            fragment.swipeRefreshLayout.setRefreshing(false);

    }
}
