/*
 * Dialog button listener that finishes the given PlayerLauncherActivity on any click, whichever
 * button index arrives; the install dialog uses it as its cancel button.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.content.DialogInterface;

class ExitOnClickListener implements DialogInterface.OnClickListener {
    final PlayerLauncherActivity activity;

    ExitOnClickListener(PlayerLauncherActivity playerLauncherActivity) {
        this.activity = playerLauncherActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
