/*
 * When run, sets the given LinearLayout to GONE, which frees its layout space rather than only
 * making it invisible.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.view.View;
import android.widget.LinearLayout;

class TvHideViewRunnable implements Runnable {
    final TvPlayerController controller;
    final LinearLayout view;

    TvHideViewRunnable(TvPlayerController controller, LinearLayout view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
