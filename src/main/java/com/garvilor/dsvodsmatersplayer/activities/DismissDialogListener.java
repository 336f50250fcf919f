/*
 * Dialog button listener that closes the dialog whose button was pressed, whatever button index
 * arrives, without touching the stored activity reference.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    DismissDialogListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        activity = favSeriesSubCatActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
