/*
 * Closes the dialog whenever one of its buttons is clicked, whatever button index arrives in
 * which.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final FavSeriesSubCatActivity activity;

    DismissDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
