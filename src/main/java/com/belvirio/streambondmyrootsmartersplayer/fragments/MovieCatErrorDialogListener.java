/*
 * Dialog button handler for MovieCatFragment that stops the refresh spinner and then shows the
 * Constants.dropOnlyMovieMessage toast.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class MovieCatErrorDialogListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieCatErrorDialogListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The null check lets this run even when the fragment's layout field is unset; the toast
        // is shown either way.
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlayerHelper.showToast(this.fragment.getActivity(), Constants.dropOnlyMovieMessage);
    }
}
