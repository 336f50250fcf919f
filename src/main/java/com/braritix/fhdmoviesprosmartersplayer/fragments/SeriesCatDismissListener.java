/*
 * Dialog dismiss handler for SeriesCatFragment that only stops the swipe-refresh spinner if one is
 * running, and triggers no import or reload.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatDismissListener implements android.content.DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatDismissListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Example: a null layout, or one that is not refreshing, both skip setRefreshing entirely.
        if (!(this.fragment.swipeRefreshLayout == null || !this.fragment.swipeRefreshLayout.isRefreshing() || this.fragment.swipeRefreshLayout == null)) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }

}
