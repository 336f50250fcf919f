/*
 * Dialog button listener for the movie detail screen that asks the activity to request the storage
 * permission again, then dismisses the dialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class RetryDialogClickListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    RetryDialogClickListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.requestStoragePermission();
        dialogInterface.dismiss();
    }
}
