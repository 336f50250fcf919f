/*
 * On a dialog button press, stops any running pull-to-refresh on the movie category screen, then
 * shows a toast with a fixed message taken from ApiConstants.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

/**
 * Stops pull-to-refresh state and shows a message when the dialog button is pressed.
 */
class MovieCatErrorDismissListener implements DialogInterface.OnClickListener {
    final MovieCatFragment movieCatFragment;

    MovieCatErrorDismissListener(MovieCatFragment movieCatFragment) {
        this.movieCatFragment = movieCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null check lets this run even when the layout is absent. The toast below is shown
        // either way.
        if (movieCatFragment.swipeRefreshLayout != null && movieCatFragment.swipeRefreshLayout.isRefreshing()) {
            movieCatFragment.swipeRefreshLayout.setRefreshing(false);
        }
        // The toast uses the host activity from getActivity() as its context, so the fragment must
        // still be attached.
        PlaylistHelper.showToast(movieCatFragment.getActivity(), ApiConstants.dropOnlyMovie);
    }
}
