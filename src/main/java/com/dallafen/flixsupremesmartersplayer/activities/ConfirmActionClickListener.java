/*
 * Dialog click handler that sends the user from the favourite-movies screen back to login through
 * DialogHelper.logoutToLogin, using the activity's stored context.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class ConfirmActionClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ConfirmActionClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so every button bound here logs out.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        DialogHelper.logoutToLogin((Context)activity.context);
    }

}
