package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

/**
 * Dialog button handler that stops the refresh spinner and shows the movie-only message instead of
 * retrying.
 */
class MovieRetryDialogListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieRetryDialogListener(MovieCatFragment movieCatFragment) {
        this.fragment = movieCatFragment;
    }

    @Override
    public void onClick(DialogInterface dia, int which) {
        // The null check allows the dialog to fire before the layout is bound.
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistDialogs.showToast(this.fragment.getActivity(), Constants.dropOnlyMovieMessage);
    }
}
