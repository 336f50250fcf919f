/*
 * Runnable that sets the given LinearLayout to GONE when run, so a handler can hide that one view
 * after a delay.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.view.View;
import android.widget.LinearLayout;

class HideViewRunnable implements Runnable {
    final LinearLayout view;
    final NSTIJKPlayerVOD videoView;

    HideViewRunnable(NSTIJKPlayerVOD videoView, LinearLayout linearLayout) {
        this.videoView = videoView;
        this.view = linearLayout;
    }

    @Override
    public void run() {
        this.view.setVisibility(View.GONE);
    }
}
