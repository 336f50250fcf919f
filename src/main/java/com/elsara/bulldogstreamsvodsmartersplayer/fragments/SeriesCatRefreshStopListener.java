/*
 * Dialog button handler for the series category screen that turns off the pull-to-refresh spinner
 * if the layout exists and is still refreshing.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatRefreshStopListener implements DialogInterface.OnClickListener {

    final SeriesCatFragment fragment;

    SeriesCatRefreshStopListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
