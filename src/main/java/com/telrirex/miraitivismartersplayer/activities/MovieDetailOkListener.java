/*
 * Confirm handler for a dialog that starts the activity's download and then closes the dialog.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailOkListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailOkListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        // Runs before dismiss, so the dialog stays on screen until startDownload returns.
        this.activity.startDownload();
        dialog.dismiss();
    }
}
