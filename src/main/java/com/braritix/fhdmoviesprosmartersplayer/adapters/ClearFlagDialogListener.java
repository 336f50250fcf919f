/*
 * Dialog button handler that sets the shared static AppConstants.loadingFlag back to false and
 * then dismisses the dialog. The playlist menu's copy action and playlist removal both set that
 * flag to true.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

class ClearFlagDialogListener implements DialogInterface.OnClickListener {
    final PlaylistAdapter2 owner;

    ClearFlagDialogListener(PlaylistAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppConstants.loadingFlag = false;
        dialog.dismiss();
    }
}
