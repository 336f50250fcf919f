/*
 * Dialog button handler for the detail screen that closes its dialog and does nothing else, so
 * choosing it leaves the screen's state unchanged.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailCancelListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailCancelListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
