/*
 * Dialog button listener for FavMoviesubCatActivity whose only action is PlaylistHelper.logout
 * with the activity's stored context; which dialog or button fired is ignored.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class ClearHistoryListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ClearHistoryListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistHelper.logout(activity.context);
    }
}
