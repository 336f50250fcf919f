/*
 * Hides the given layout by setting it to GONE when run, which lets the hide be posted or delayed
 * on a handler.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.view.View;
import android.widget.LinearLayout;

class AltHideLayoutRunnable implements Runnable {
    final VideoPlayer player;
    final LinearLayout layout;

    AltHideLayoutRunnable(VideoPlayer videoPlayer, LinearLayout layout) {
        this.player = videoPlayer;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setVisibility(View.GONE);
    }
}
