/*
 * Dialog button handler for MovieDetailActivity that closes the dialog it belongs to and changes
 * no other state.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailDialogCancelListener implements DialogInterface.OnClickListener {

    final MovieDetailActivity activity;

    MovieDetailDialogCancelListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog passed in is the one to close; which button was pressed does not matter.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
