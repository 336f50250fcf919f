/*
 * Dialog button handler that turns off the movie category fragment's swipe-to-refresh spinner
 * while it is running and otherwise does nothing.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

class MovieCatCancelListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieCatCancelListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
