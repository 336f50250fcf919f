/*
 * Dialog button handler that finishes the player activity passed to it; that activity uses it as
 * the negative button of its install prompt.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.content.DialogInterface;

class CloseOnCancelListener implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    CloseOnCancelListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
