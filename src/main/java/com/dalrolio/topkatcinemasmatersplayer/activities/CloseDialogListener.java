/*
 * Dialog button handler for the movie detail screen that dismisses the dialog whose button was
 * clicked and has no other effect.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    CloseDialogListener(MovieDetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
