/*
 * Swipe-to-refresh handler for the series favourites screen: a pull does not reload anything
 * directly, it asks the activity to show its refresh dialog.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavSeriesSubCatActivity activity;

    SeriesRefreshListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.showRefreshDialog();
    }
}
