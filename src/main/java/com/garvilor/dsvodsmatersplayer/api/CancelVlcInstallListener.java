/*
 * Handles the negative button of the player install prompt by finishing the launch activity, which
 * has nothing left to show without the player.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.content.DialogInterface;

class CancelVlcInstallListener implements DialogInterface.OnClickListener {

    final VlcPlayerActivity activity;


    CancelVlcInstallListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface alertBox, int n) {
        activity.finish();
    }
}
