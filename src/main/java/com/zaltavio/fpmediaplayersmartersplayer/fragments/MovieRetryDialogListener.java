package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

/**
 * "Yes" of the refresh dialog: stops the refresh spinner, drops the stored movies and opens the
 * import screen to load them again.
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
        PlaylistDialogs.resetDataAndOpen(this.fragment.getActivity(), Constants.dropOnlyMovieMessage);
    }
}
