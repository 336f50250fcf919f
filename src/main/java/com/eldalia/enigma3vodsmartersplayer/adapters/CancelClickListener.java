/*
 * Negative-button handler for the playlist removal confirmation dialog: it clears the shared
 * ApiConstants.movieLoaded flag and dismisses the dialog without deleting anything.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;

class CancelClickListener implements DialogInterface.OnClickListener {
    final PlaylistSubCatAdapter adapter;
    CancelClickListener(PlaylistSubCatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        ApiConstants.movieLoaded = false;
        dialog.dismiss();
    }
}
