/*
 * Dialog button handler that runs PlaylistDialogs.logout with the activity's context.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class ClearPlaylistListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    ClearPlaylistListener(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button given this listener triggers the same call.
        PlaylistDialogs.logout(activity.context);
    }
}
