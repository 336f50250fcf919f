/*
 * Dialog button handler that only dismisses the dialog it is attached to; the stored movie
 * favourites activity is never read by this listener.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    DismissDialogListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
