/*
 * Dialog button listener that starts the movie screen's storage permission check and then closes
 * the dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class ConfirmDismissClickListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    ConfirmDismissClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The permission check starts before the dialog is dismissed.
        activity.checkStoragePermission();
        dialogInterface.dismiss();
    }
}
