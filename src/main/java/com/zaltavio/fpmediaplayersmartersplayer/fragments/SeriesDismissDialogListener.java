/*
 * A dialog button handler for the series category screen. It stops the pull-to-refresh spinner if
 * one is running, and the null check covers a fragment whose refresh layout is not set.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

class SeriesDismissDialogListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesDismissDialogListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
