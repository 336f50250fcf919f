/*
 * Dialog button listener that asks the movie detail screen to request storage permission again,
 * then dismisses the dialog.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class MovieReloadDialogListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieReloadDialogListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestStoragePermission();
        dialog.dismiss();
    }
}
