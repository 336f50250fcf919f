/*
 * Dialog button listener that stops the series category list's swipe refresh spinner if it is
 * still running.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatStopRefreshListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;
     SeriesCatStopRefreshListener(SeriesCatFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both checks are needed: the layout may be unbound, and a spinner that has already
        // stopped is left untouched.
        if (this.fragment.swipeRefreshLayout!=null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
