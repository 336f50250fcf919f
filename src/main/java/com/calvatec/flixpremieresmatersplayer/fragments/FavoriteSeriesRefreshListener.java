/*
 * Swipe-to-refresh hook for the favorite series list: each pull calls the fragment's
 * showRefreshDialog, which does the refresh work.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteSeriesFragment seriesFragment;

    FavoriteSeriesRefreshListener(FavoriteSeriesFragment seriesFragment) {
        this.seriesFragment = seriesFragment;
    }

    @Override
    public void onRefresh() {
        seriesFragment.showRefreshDialog();
    }
}
