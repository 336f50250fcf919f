/*
 * Dialog button listener that runs AppUtils.logout with the playlist activity's context, whichever
 * button index is passed.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class PlayListClearCacheListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListClearCacheListener(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Uses the activity's stored context field rather than the dialog's.
        AppUtils.logout(activity.context);
    }
}
