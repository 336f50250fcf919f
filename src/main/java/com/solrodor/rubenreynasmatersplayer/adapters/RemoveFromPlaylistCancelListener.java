/*
 * Handles the negative button of a remove confirmation dialog. It resets the shared
 * ApiConstants.movieLoaded flag to false and dismisses the dialog, leaving the list and stored
 * data untouched.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

/**
 * Handles the "no" button of the remove dialog.
 */
class RemoveFromPlaylistCancelListener implements DialogInterface.OnClickListener {

    final PlayListSubCatAdapter adapter;

    RemoveFromPlaylistCancelListener(PlayListSubCatAdapter playListSubCatAdapter) {
        this.adapter = playListSubCatAdapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Clears the movieLoaded flag so a declined remove does not trigger a reload.
        ApiConstants.movieLoaded = false;
        dialogInterface.dismiss();
    }
}
