/*
 * Dialog button listener for FavSeriesSubCatActivity that closes the dialog it was clicked in; the
 * button index is ignored, so every button only dismisses.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class FavSeriesSubCatDismissListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatDismissListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
