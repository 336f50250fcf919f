/*
 * Dialog button handler that only dismisses the dialog whose button was pressed, whatever button
 * index it receives.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    DismissDialogClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
