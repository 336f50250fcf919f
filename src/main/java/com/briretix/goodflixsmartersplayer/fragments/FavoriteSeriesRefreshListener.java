/*
 * Swipe-to-refresh handler for favourite series that, on each pull, only asks the fragment to show
 * its refresh dialog.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesRefreshListener(FavoriteSeriesFragment target) {
        fragment = target;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshDialog();
    }
}
