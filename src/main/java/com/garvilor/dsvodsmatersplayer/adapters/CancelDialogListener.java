/*
 * Negative-button handler for an alert dialog that only dismisses the dialog it is attached to,
 * whatever button index arrives in which.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistAdapter adapter;

    CancelDialogListener(SeriesPlaylistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
