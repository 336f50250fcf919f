package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.DialogInterface;

/**
 * "No" in the confirmation dialog only closes the dialog.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final PlaylistAdapter2 adapter;

    CancelDialogListener(PlaylistAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
