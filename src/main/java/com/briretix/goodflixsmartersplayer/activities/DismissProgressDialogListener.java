/*
 * View click handler that closes the activity's shared dialog field.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class DismissProgressDialogListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;

    DismissProgressDialogListener(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tapping after the dialog is gone or was never created does nothing, thanks to both
        // checks.
        if (activity.dialog != null && activity.dialog.isShowing())
            activity.dialog.dismiss();
    }
}
