/*
 * Swipe-to-refresh handler that does not reload directly; each pull asks the activity to confirm
 * the refresh through confirmRefresh.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavSeriesSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatRefreshListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.confirmRefresh();
    }
}
