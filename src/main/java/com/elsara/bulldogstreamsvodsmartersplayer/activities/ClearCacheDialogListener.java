/*
 * Dialog button handler that, whichever button it is attached to, passes the owning
 * FavSeriesSubCatActivity's context to PlaylistHelper.logout.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class ClearCacheDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;


    ClearCacheDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every attached button behaves the same.
        PlaylistHelper.logout(activity.context);
    }
}
