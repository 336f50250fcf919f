/*
 * Hands each swipe-to-refresh gesture on the favourite series list straight to the fragment's
 * confirmRefresh method.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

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
