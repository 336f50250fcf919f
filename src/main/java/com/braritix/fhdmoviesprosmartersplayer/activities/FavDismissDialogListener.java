/*
 * Dialog button listener for the favourite series screen that just dismisses the dialog whose
 * button was pressed.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class FavDismissDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavDismissDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
