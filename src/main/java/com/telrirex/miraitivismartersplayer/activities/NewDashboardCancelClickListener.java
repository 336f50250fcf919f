/*
 * Dialog button handler that only dismisses the dialog it is attached to. It reads no
 * NewDashboardActivity state and changes none.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class NewDashboardCancelClickListener implements DialogInterface.OnClickListener {
    final NewDashboardActivity activity;
    NewDashboardCancelClickListener(NewDashboardActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
