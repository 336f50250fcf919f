/*
 * Swipe-to-refresh handler for the favourite-series screen: a pull does not reload directly but
 * asks the activity to show its refresh dialog.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavSeriesSubCatActivity activity;

    SeriesSubCatRefreshListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        this.activity.showRefreshDialog();
    }
}
