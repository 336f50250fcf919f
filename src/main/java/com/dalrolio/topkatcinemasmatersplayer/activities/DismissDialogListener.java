/*
 * Dialog button handler on the movie detail screen that only dismisses the dialog and does nothing
 * else with the activity.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    DismissDialogListener(MovieDetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
