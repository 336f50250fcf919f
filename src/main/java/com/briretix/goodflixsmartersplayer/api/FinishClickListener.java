/*
 * Closes the given VlcLauncherActivity when the dialog button it is attached to is pressed,
 * whatever button index arrives.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final VlcLauncherActivity activity;


    FinishClickListener(VlcLauncherActivity VlcLauncherActivity) {
        this.activity = VlcLauncherActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
