/*
 * Dialog button handler for the favourite-movies screen that confirms logout by passing the
 * activity's context to PlaylistDialogs.logout; the pressed button index is ignored.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class SubCatAlertClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    SubCatAlertClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        PlaylistDialogs.logout(this.activity.context);
    }
}
