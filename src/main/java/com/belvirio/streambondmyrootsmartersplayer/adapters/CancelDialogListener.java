/*
 * Handles the cancel button of a dialog by clearing the shared Constants.movieLoaded flag and then
 * dismissing the dialog; the owning adapter is not touched.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final PlaylistSubCatAdapter owner;

    CancelDialogListener(PlaylistSubCatAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Constants.movieLoaded = false;
        dialog.dismiss();
    }
}
