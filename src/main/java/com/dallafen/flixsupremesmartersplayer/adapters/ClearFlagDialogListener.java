/*
 * Dialog button handler that clears the shared movies-loaded flag in AppConstants and then closes
 * the dialog.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

class ClearFlagDialogListener implements DialogInterface.OnClickListener {
    final SubCategoryAdapter host;

    ClearFlagDialogListener(SubCategoryAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // MOVIES_LOADED is global state; RemoveFromPlaylistListener and PlaylistMenuListener set
        // it back to true.
        AppConstants.MOVIES_LOADED = false;
        dialogInterface.dismiss();
    }
}
