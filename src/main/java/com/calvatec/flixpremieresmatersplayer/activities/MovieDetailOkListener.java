/*
 * Confirm button handler for a detail-screen dialog. It asks the activity to start its storage
 * permission request, then dismisses the dialog that offered the choice.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailOkListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailOkListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.requestStoragePermission();
        dialog.dismiss();
    }
}
