/*
 * Dialog button handler that stops the MovieCatFragment pull-to-refresh spinner when it is still
 * running, and does nothing else with the dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

class MovieCatDismissListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieCatDismissListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
