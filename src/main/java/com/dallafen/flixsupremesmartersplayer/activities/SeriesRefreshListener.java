/*
 * Pull-to-refresh listener for the favourite-series screen.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavSeriesSubCatActivity activity;

    SeriesRefreshListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * A swipe does not reload directly; it opens the activity's refresh dialog instead.
     */
    @Override public void onRefresh() {
        activity.showRefreshDialog();
    }

}
