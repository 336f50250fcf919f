/*
 * Dialog button handler that calls DialogHelper.logoutToLogin with the activity's context,
 * whichever button was pressed. It reads activity.context at click time, so that field must be set
 * before the dialog is shown.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class FavSeriesClearListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesClearListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        DialogHelper.logoutToLogin(this.activity.context);
    }
}
