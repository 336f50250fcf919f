/*
 * Dialog button handler for PlayListSubCatActivity that logs the user out through PlayerHelper,
 * using the activity's context.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class ClearListConfirmListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    ClearListConfirmListener(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, so any button this handler is set on triggers the
        // logout.
        PlayerHelper.logout(activity.context);
    }
}
