/*
 * Connects a swipe-to-refresh gesture to FavSeriesSubCatActivity: each pull calls
 * showRefreshDialog rather than reloading directly.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavSeriesSubCatActivity activity;
    SeriesRefreshListener(FavSeriesSubCatActivity act) { this.activity = act; }

    @Override
    public void onRefresh() { activity.showRefreshDialog(); }
}
