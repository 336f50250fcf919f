/*
 * Dismisses the playlist activity's current dialog when a view inside that dialog is clicked.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class PlayListDialogDismissListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListDialogDismissListener(PlayListSubCatActivity playListSubCatActivity) {
        this.activity = playListSubCatActivity;
    }

    @Override
    public void onClick(View view) {
        // The null and isShowing checks make repeated or late clicks harmless when no dialog is
        // open.
        if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
            this.activity.dialog.dismiss();
        }
    }
}
