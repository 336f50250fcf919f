/*
 * Dialog button handler that only stops the favorite series fragment's pull-to-refresh spinner,
 * and only when it is still spinning.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

class StopRefreshListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment fragment;

    StopRefreshListener(FavoriteSeriesFragment favoriteSeriesFragment) {
        this.fragment = favoriteSeriesFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
