/*
 * Dialog button listener for the movie detail screen that only dismisses the dialog whose button
 * was pressed.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class MovieCloseDialogListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieCloseDialogListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
