/*
 * Dialog button handler for SeriesCatFragment that only stops the swipe-to-refresh spinner, and
 * only when the layout reference is set and it is refreshing.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatDismissRefreshListener implements DialogInterface.OnClickListener {

    final SeriesCatFragment fragment;

    SeriesCatDismissRefreshListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing())
            fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
