/*
 * Swipe-to-refresh listener for the series fragment that asks for confirmation through the
 * fragment's dialog rather than reloading straight away.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteSeriesFragment seriesFragment;

    FavoriteSeriesRefreshListener(FavoriteSeriesFragment seriesFragment) {
        this.seriesFragment = seriesFragment;
    }

    @Override
    public void onRefresh() {

        // Any reload is left to the fragment's dialog.
        seriesFragment.showRefreshConfirmDialog();
    }
}
