/*
 * Pull-to-refresh callback for the favorite-series screen that does not reload anything directly;
 * each pull calls the fragment's confirmRefresh.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesRefreshListener(FavoriteSeriesFragment favoriteSeriesFragment) {
        this.fragment = favoriteSeriesFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.confirmRefresh();
    }
}
