/*
 * Dialog button handler for MovieDetailActivity that closes its dialog and does nothing else.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailDialogDismissListener implements DialogInterface.OnClickListener {

    final MovieDetailActivity activity;

    MovieDetailDialogDismissListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so any button wired to this listener just closes the dialog.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
