/*
 * Dialog button handler that starts the activity's storage permission check and then dismisses the
 * dialog, so the check begins while the dialog is still showing.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailConfirmListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailConfirmListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.checkStoragePermission();
        dialog.dismiss();
    }
}
