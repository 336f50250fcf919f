/*
 * Pull-to-refresh listener for the favourite series screen; each swipe only asks the activity to
 * show its refresh dialog rather than reloading anything directly.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavSeriesSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatRefreshListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        activity.showRefreshDialog();
    }
}
