/*
 * Confirm action of a logout prompt on the movie favourites screen. It passes the activity's
 * context to PlaylistDialogs.logoutToLogin and does nothing else.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    LogoutConfirmListener(FavMoviesubCatActivity moviesubCatActivity) {
        activity = moviesubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistDialogs.logoutToLogin(activity.context);
    }
}
