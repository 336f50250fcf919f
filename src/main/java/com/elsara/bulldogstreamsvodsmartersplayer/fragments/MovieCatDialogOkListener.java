/*
 * Dialog button handler for the movie category screen that stops a running pull-to-refresh
 * spinner, then asks PlaylistHelper to reset and reopen the activity with
 * Constants.dropOnlyMovieMessage.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class MovieCatDialogOkListener implements DialogInterface.OnClickListener {

    final MovieCatFragment fragment;

    MovieCatDialogOkListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The null check covers a fragment whose refresh layout reference is null, and only an
        // active spinner is stopped.
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistHelper.resetAndOpenActivity(fragment.getActivity(), Constants.dropOnlyMovieMessage);
    }
}
