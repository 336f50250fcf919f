/*
 * Dialog button handler for the series category screen. It first stops any active swipe-refresh
 * spinner, then calls PlaylistDialogs.clearAndOpen with the host activity and the drop-series
 * message.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

/**
 * SeriesCatRetryListener.java
 * <p/>
 * Dialog click listener that stops refreshing and calls PlaylistDialogs.clearAndOpen
 */
class SeriesCatRetryListener implements DialogInterface.OnClickListener {

    private final SeriesCatFragment fragment;

    SeriesCatRetryListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null layout field skips the spinner step but still reaches clearAndOpen.
        if (fragment.swipeRefreshLayout != null) {
            if (fragment.swipeRefreshLayout.isRefreshing()) fragment.swipeRefreshLayout.setRefreshing(false);
        }
        // Runs after the spinner is turned off, so the indicator is not left spinning once
        // clearAndOpen takes over.
        PlaylistDialogs.clearAndOpen(fragment.getActivity(), ApiConstants.dropSeriesMessage);
    }
}
