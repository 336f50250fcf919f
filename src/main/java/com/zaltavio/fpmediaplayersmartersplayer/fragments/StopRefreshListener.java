/*
 * Dialog button handler that stops the favorite series fragment's pull-to-refresh spinner if it is
 * still running, without reloading anything.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

class StopRefreshListener implements DialogInterface.OnClickListener {
    final FavoriteSeriesFragment fragment;

    StopRefreshListener(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout.isRefreshing()){
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
