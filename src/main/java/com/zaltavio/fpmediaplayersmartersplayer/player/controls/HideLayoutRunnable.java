/*
 * Runnable that sets the given layout to GONE, so it is hidden and takes no space in its parent.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import android.view.View;
import android.widget.LinearLayout;

class HideLayoutRunnable implements Runnable {
    final VideoPlayerView2 player;

    final LinearLayout layout;

    HideLayoutRunnable(VideoPlayerView2 player, LinearLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setVisibility(View.GONE);
    }
}
