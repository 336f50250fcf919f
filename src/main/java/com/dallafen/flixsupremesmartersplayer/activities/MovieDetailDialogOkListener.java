/*
 * Dialog button handler that asks MovieDetailActivity to request storage permission and then
 * closes the dialog.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailDialogOkListener implements DialogInterface.OnClickListener {

    final MovieDetailActivity activity;

    MovieDetailDialogOkListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The permission request starts before the dialog is dismissed.
        activity.requestStoragePermission();
        dialog.dismiss();
    }
}
