/*
 * Dialog button listener for the movie detail screen that only dismisses its dialog, ignoring
 * which button was pressed and leaving the activity untouched.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class DismissOnlyClickListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    DismissOnlyClickListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
