/*
 * Closes only the dialog that was clicked. The activity and the button that was pressed are left
 * alone.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

/** The "No" of the favourite series screen's logout dialog: closes the dialog. */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    DismissDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
