/*
 * Handles a dialog button on the movie category screen. It stops any running pull-to-refresh
 * spinner, then shows the dropOnlyMovieMessage toast.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class MovieCatDialogListener implements DialogInterface.OnClickListener {
    final MovieCatFragment movieCatFragment;

    MovieCatDialogListener(MovieCatFragment movieCatFragment) {
        this.movieCatFragment = movieCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The layout may be null here, so it is checked before use. The toast is shown either way.
        if (movieCatFragment.swipeRefreshLayout != null) {
            if (movieCatFragment.swipeRefreshLayout.isRefreshing()) {
                movieCatFragment.swipeRefreshLayout.setRefreshing(false);
            }
        }
        AppUtils.showToast(movieCatFragment.getActivity(), AppConstants.dropOnlyMovieMessage);
    }
}
