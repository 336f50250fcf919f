package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Positive button of the storage prompt: starts the permission check, then closes the dialog.
 */
class MovieDetailConfirmListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailConfirmListener(MovieDetailActivity activity2) {
        this.activity = activity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.checkStoragePermission();
        dialog.dismiss();
    }
}
