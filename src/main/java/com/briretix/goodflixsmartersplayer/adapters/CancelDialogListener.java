/*
 * Negative-button handler for an alert dialog. It only dismisses the dialog it is called for; the
 * adapter reference is held but not read.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;

    CancelDialogListener(SeriesPlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
