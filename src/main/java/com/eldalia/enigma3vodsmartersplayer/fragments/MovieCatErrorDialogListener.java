/*
 * Dialog button handler for a movie category error. It stops the swipe refresh spinner if it is
 * running, then has PlaylistDialogs switch the activity to the section given by
 * ApiConstants.dropOnlyMovie.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class MovieCatErrorDialogListener implements DialogInterface.OnClickListener {
    final MovieCatFragment fragment;

    MovieCatErrorDialogListener(MovieCatFragment movieCatFragment) {
        this.fragment = movieCatFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Null check first, since swipeRefreshLayout may be absent; setRefreshing(false) is called
        // only while a refresh is showing.
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistDialogs.switchSection(this.fragment.getActivity(), ApiConstants.dropOnlyMovie);
    }
}
