/*
 * Handles a dialog button by stopping the favourite series pull-to-refresh spinner.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

class FavoriteSeriesRefreshDismissListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment favoriteSeriesFragment;

    FavoriteSeriesRefreshDismissListener(FavoriteSeriesFragment favoriteSeriesFragment) {
        this.favoriteSeriesFragment = favoriteSeriesFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The spinner is turned off only if it is showing. swipeRefreshLayout must be non-null
        // here, because it is not checked.
        if (favoriteSeriesFragment.swipeRefreshLayout.isRefreshing()) {
            favoriteSeriesFragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
