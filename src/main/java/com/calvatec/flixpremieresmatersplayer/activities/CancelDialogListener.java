/*
 * Dialog button handler for the favourite movies screen that only dismisses the dialog whose
 * button was pressed, with no other effect.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    CancelDialogListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
