/*
 * Handles the movie category error dialog button: it stops any running pull-to-refresh spinner,
 * then calls AppUtils.openImportForAction with the host activity and dropMovieAction.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

/**
 * Dialog click listener for the Movie Category fragment.
 */
class MovieCatErrorDialogListener implements DialogInterface.OnClickListener {

    final MovieCatFragment fragment;

    MovieCatErrorDialogListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The null check lets this run when the fragment has no refresh layout, and
        // setRefreshing(false) is skipped if nothing is spinning.
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        AppUtils.openImportForAction(fragment.getActivity(), AppConstants.dropMovieAction);
    }
}
