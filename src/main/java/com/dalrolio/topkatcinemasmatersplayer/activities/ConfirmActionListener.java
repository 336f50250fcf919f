/*
 * Dialog button handler on the movie detail screen. It asks the activity to request storage
 * permission first and then dismisses the dialog.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class ConfirmActionListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    ConfirmActionListener(MovieDetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.requestStoragePermission();
        dialogInterface.dismiss();
    }
}
