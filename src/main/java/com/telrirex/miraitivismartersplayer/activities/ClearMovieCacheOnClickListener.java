/*
 * Dialog button handler for FavMoviesubCatActivity: pressing the button passes the activity's
 * stored context to PlaylistDialogHelper.logoutToLogin and does nothing else.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class ClearMovieCacheOnClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;
    ClearMovieCacheOnClickListener(FavMoviesubCatActivity act) { this.activity = act; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistDialogHelper.logoutToLogin(activity.context);
    }
}
