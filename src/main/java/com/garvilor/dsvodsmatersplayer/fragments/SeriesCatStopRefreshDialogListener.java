/*
 * Dialog button handler that turns off the series category fragment's swipe-refresh indicator when
 * one exists and is showing. It does nothing else.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatStopRefreshDialogListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatStopRefreshDialogListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both conditions are needed: with no layout, or with the indicator already off, nothing
        // happens.
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
