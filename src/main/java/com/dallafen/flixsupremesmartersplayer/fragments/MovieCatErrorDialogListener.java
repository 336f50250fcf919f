/*
 * Dialog button handler for the movie category screen: it stops a running refresh spinner and then
 * shows a toast with the movie-only message.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

final class MovieCatErrorDialogListener implements DialogInterface.OnClickListener {

    final MovieCatFragment fragment;

    MovieCatErrorDialogListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null check lets this run even when the fragment has no refresh layout set.
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing())
            fragment.swipeRefreshLayout.setRefreshing(false);
        DialogHelper.showToast(fragment.getActivity(), AppConstants.DROP_ONLY_MOVIE_MESSAGE);
    }
}
