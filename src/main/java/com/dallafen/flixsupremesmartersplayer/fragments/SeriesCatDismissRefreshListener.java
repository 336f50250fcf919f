/*
 * Dialog button handler that stops the series list's swipe-refresh spinner if one is showing. The
 * null check lets it run even when the fragment holds no refresh layout.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatDismissRefreshListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatDismissRefreshListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
