/*
 * Click handler that closes PlayListSubCatActivity's sort dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;

    PopupDismissListener(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checking null and isShowing makes a click before the dialog exists, or after it closed,
        // do nothing.
        if (activity.sortDialog != null && activity.sortDialog.isShowing())
            activity.sortDialog.dismiss();
    }
}
