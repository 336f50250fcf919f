/*
 * Connects the favourite-series list's swipe-to-refresh gesture to the fragment, calling its
 * showRefreshDialog each time the user pulls to refresh.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteSeriesRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesRefreshListener2(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
