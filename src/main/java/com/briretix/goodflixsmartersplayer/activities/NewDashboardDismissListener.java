/*
 * Dialog button listener that only dismisses its dialog, whatever the which index, and changes
 * nothing on the activity.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class NewDashboardDismissListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardDismissListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
