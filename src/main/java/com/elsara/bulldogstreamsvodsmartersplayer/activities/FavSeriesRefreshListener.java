/*
 * Swipe-to-refresh listener for FavSeriesSubCatActivity; each pull-down calls startLoading, the
 * same entry point used after clearing or re-sorting the series.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesRefreshListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.startLoading();
    }
}
