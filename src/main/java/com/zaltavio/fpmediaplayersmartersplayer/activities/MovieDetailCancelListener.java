package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Cancel button that only closes the dialog and takes no other action.
 */
class MovieDetailCancelListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailCancelListener(MovieDetailActivity activity2) {
        this.activity = activity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
