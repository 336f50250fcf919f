/*
 * Swipe-to-refresh listener that answers a pull on the favorite series list by asking that
 * fragment to show its refresh dialog.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
 final   FavoriteSeriesFragment fragment;
    FavoriteSeriesRefreshListener(FavoriteSeriesFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {

        this.fragment.showRefreshDialog();
    }
}
