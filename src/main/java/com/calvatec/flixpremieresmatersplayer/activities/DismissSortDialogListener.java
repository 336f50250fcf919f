/*
 * Cancel button handler for the series sort dialog: it reaches the dialog through the menu
 * callback's activity and closes it only when the dialog exists and is on screen.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class DismissSortDialogListener implements View.OnClickListener {
    final FavSeriesSubCatMenuCallback sortMenuCallback;

    DismissSortDialogListener(FavSeriesSubCatMenuCallback favSeriesSubCatMenuCallback) {
        sortMenuCallback = favSeriesSubCatMenuCallback;
    }

    public void onClick(View view) {
        if (sortMenuCallback.activity.dialog != null && sortMenuCallback.activity.dialog.isShowing()) {
            sortMenuCallback.activity.dialog.dismiss();
        }
    }
}
