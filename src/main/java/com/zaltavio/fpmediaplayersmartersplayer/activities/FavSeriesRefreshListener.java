/*
 * Passes a swipe-to-refresh gesture on the series favourites screen to the activity's
 * showRefreshDialog, which decides what the refresh does.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesRefreshListener(FavSeriesSubCatActivity seriesSubCatActivity) {
        activity = seriesSubCatActivity;
    }

    @Override
    public void onRefresh() {
        activity.showRefreshDialog();
    }
}
