/*
 * Dialog button handler that closes the dialog it was clicked in, whichever button fired it, and
 * does nothing else.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

     DialogDismissClickListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
