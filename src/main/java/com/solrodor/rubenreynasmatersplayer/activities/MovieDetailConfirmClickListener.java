/*
 * Positive-button handler for a detail-screen dialog: it first starts the storage permission
 * request through the activity and then closes the dialog.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailConfirmClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestStoragePermission();
        dialog.dismiss();
    }
}
