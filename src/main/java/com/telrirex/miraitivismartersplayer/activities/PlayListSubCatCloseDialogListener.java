/*
 * Close button for the activity's dialog.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class PlayListSubCatCloseDialogListener implements android.view.View.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListSubCatCloseDialogListener(PlayListSubCatActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // The null and isShowing checks make a tap safe to repeat when no dialog exists yet or it
        // is already closed.
        if (activity.dialog != null && activity.dialog.isShowing())
            activity.dialog.dismiss();
    }
}
