/*
 * Handles a dialog button on the movie category screen by stopping the swipe refresh spinner if
 * the layout exists and is spinning, then showing the fixed text in
 * Constants.dropOnlyMovieMessage.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class MovieCatErrorDialogListener implements DialogInterface.OnClickListener {
    private final MovieCatFragment fragment;

    MovieCatErrorDialogListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistDialogs.showMessage(fragment.getActivity(), Constants.dropOnlyMovieMessage);
    }
}
