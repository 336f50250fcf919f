/*
 * Dialog button handler for FavSeriesSubCatActivity that ignores which button was pressed and
 * passes the activity's context to PlaylistDialogHelper.logoutToLogin.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class FavSeriesDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesDialogListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // activity.context is read when the button is tapped, not when the listener is built, so
        // that field must already be set by then.
        PlaylistDialogHelper.logoutToLogin(this.activity.context);
    }
}
