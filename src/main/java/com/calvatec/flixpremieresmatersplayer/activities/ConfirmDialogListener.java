/*
 * Dialog button handler for the favourite movies screen that, when pressed, passes the activity's
 * stored context to AppUtils.logout and does nothing else itself.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ConfirmDialogListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.logout((Context) activity.context);
    }
}
