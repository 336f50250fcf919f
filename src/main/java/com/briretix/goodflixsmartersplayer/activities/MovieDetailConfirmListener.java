/*
 * On a dialog button press, asks the detail activity to run its storage permission check and then
 * closes the dialog.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailConfirmListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailConfirmListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.checkStoragePermission();
        // Dismissal runs only after the permission check call has returned.
        dialog.dismiss();
    }
}
