/*
 * Dialog button handler that turns off the movie category fragment's refresh spinner if it is
 * still spinning; it expects the refresh layout to be bound.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

class MovieCatRetryDismissListener implements DialogInterface.OnClickListener {

    final MovieCatFragment fragment;

    MovieCatRetryDismissListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
