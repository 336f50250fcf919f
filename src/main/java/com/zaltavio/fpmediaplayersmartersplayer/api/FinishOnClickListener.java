/*
 * A dialog button listener that ignores which button was pressed and simply finishes the
 * PlayerLauncherActivity it was built with.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final PlayerLauncherActivity playerLauncherActivity;

    FinishOnClickListener(PlayerLauncherActivity playerLauncherActivity) {
        this.playerLauncherActivity = playerLauncherActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.playerLauncherActivity.finish();
    }
}
