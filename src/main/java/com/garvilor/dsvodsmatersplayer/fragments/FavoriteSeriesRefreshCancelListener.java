/*
 * Dialog button handler that stops the favourite series fragment's swipe-to-refresh spinner if it
 * is still showing; it starts no load and changes no data.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

class FavoriteSeriesRefreshCancelListener implements DialogInterface.OnClickListener {

    final FavoriteSeriesFragment fragment;

    FavoriteSeriesRefreshCancelListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout.isRefreshing())
            fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
