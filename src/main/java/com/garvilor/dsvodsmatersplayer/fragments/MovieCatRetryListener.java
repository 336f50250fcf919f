/*
 * Dialog button handler that stops the movie category refresh spinner, checking the layout for
 * null first, and then shows the Constants.dropOnlyMovieMessage toast; it starts no new load.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class MovieCatRetryListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieCatRetryListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        DialogHelper.showToast(fragment.getActivity(), Constants.dropOnlyMovieMessage);
    }
}
