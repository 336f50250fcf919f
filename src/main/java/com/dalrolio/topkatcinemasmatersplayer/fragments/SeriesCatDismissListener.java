/*
 * Dialog button handler for the series category screen that only switches off the swipe-refresh
 * spinner. It does not reload anything.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

/**
 * SeriesCatDismissListener.java
 * <p/>
 * Dialog click listener that stops the refreshing indicator
 */
class SeriesCatDismissListener implements DialogInterface.OnClickListener {

    private final SeriesCatFragment fragment;

    SeriesCatDismissListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Guards against an unset layout field, and setRefreshing is called only while a refresh
        // indicator is actually showing.
        if (fragment.swipeRefreshLayout != null) {
            if (fragment.swipeRefreshLayout.isRefreshing()) fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
