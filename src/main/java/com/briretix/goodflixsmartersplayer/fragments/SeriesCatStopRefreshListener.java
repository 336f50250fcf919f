/*
 * Dialog handler that switches off the series categories swipe refresh spinner if it is running;
 * the null check covers a layout that was never set, and the dialog is not dismissed here.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatStopRefreshListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatStopRefreshListener(SeriesCatFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout != null &&
                fragment.swipeRefreshLayout.isRefreshing()
                ) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
