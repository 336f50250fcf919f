/*
 * Passes the pull-to-refresh gesture on the favourite series list to the fragment's
 * showRefreshDialog, which decides what happens next.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the favourite series list asks before reloading it.
 */
class FavoriteSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesRefreshListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout has already started its spinner when it calls this.
        fragment.showRefreshDialog();
    }
}
