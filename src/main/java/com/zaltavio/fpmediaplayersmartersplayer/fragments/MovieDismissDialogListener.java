/*
 * A dialog button handler for the movie category screen. It stops the list's pull-to-refresh
 * spinner if it is still running, so choosing this button does not leave the spinner showing.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

class MovieDismissDialogListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieDismissDialogListener(MovieCatFragment movieCatFragment) {
        this.fragment = movieCatFragment;
    }

    @Override
    public void onClick(DialogInterface dia, int which) {
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
