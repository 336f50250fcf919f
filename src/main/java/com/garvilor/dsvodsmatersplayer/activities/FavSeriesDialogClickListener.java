/*
 * Dialog button handler for the favourite series screen that calls DialogHelper.logoutToLogin with
 * the activity's stored context.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class FavSeriesDialogClickListener implements android.content.DialogInterface.OnClickListener {

    final FavSeriesSubCatActivity activity;

    FavSeriesDialogClickListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored, so every button wired to this listener has
        // the same effect.
        DialogHelper.logoutToLogin(activity.context);
    }
}
