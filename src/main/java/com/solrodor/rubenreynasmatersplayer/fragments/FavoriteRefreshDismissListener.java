/*
 * Dialog button handler that ends the favorite screen's pull-to-refresh spinner if it is still
 * showing, leaving the list untouched.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

/**
 * Stops pull-to-refresh when the dialog button is pressed.
 */
class FavoriteRefreshDismissListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment favoriteFragment;

    FavoriteRefreshDismissListener(FavoriteSeriesFragment favoriteFragment) {
        this.favoriteFragment = favoriteFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // The check makes the call do nothing when no refresh is running.
        if (this.favoriteFragment.swipeRefreshLayout.isRefreshing()) {
            this.favoriteFragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
