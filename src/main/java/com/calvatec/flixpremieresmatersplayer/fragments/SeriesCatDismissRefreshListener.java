/*
 * Dialog button handler that stops the series swipe-refresh spinner if it is showing. It checks
 * the layout for null first, so it does nothing when the layout has not been set.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatDismissRefreshListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatDismissRefreshListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
