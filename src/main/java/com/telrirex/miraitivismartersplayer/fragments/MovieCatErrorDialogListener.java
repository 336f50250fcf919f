/*
 * Dialog button handler for the movie category screen: stops the pull-to-refresh spinner if one is
 * running, then shows the shared drop-only-movie message as a toast.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class MovieCatErrorDialogListener implements DialogInterface.OnClickListener {

    final MovieCatFragment fragment;

    MovieCatErrorDialogListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The null check lets this run even when no refresh layout is bound.
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistDialogHelper.showToast(fragment.getActivity(), Constants.dropOnlyMovieMessage);
    }
}
