package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener for the series screen that sends every swipe straight to the fragment's
 * confirmRefresh and keeps no state of its own.
 */
class FavoriteSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesRefreshListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.confirmRefresh();
    }
}
