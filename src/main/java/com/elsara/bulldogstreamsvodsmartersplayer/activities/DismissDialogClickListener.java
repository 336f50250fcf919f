/*
 * Dialog button listener for the movie detail screen that closes the dialog it is attached to,
 * whatever button index is passed, and does nothing else.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    DismissDialogClickListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
