/*
 * Hides the given layout by setting it to GONE when run, which lets a VideoPlayerView post or
 * delay the hide on a handler.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.view.View;
import android.widget.LinearLayout;

class HideLayoutRunnable implements Runnable {
    final VideoPlayerView player;
    final LinearLayout layout;

    HideLayoutRunnable(VideoPlayerView player, LinearLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setVisibility(View.GONE);
    }
}
