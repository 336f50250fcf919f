/*
 * Handles a swipe-to-refresh on the favourite-series screen by asking the activity to show its
 * refresh confirmation instead of reloading directly.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesRefreshListener  implements SwipeRefreshLayout.OnRefreshListener
{

    final FavSeriesSubCatActivity  activity;

    SeriesRefreshListener(final FavSeriesSubCatActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onRefresh() {activity.showRefreshConfirm();
    }
}
