/*
 * When run, sets the given LinearLayout to GONE, so it gives up its layout space as well as being
 * hidden.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.view.View;
import android.widget.LinearLayout;

class HideViewRunnable implements Runnable {
    final PlayerController controller;
    final LinearLayout view;

    HideViewRunnable(PlayerController controller, LinearLayout view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
