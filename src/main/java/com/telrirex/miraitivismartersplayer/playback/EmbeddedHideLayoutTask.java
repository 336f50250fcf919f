package com.telrirex.miraitivismartersplayer.playback;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Posted runnable that hides the given layout. GONE also frees the space it took.
 */
class EmbeddedHideLayoutTask implements Runnable {
    final EmbeddedPlayerScreen player;
    final LinearLayout layout;

    EmbeddedHideLayoutTask(EmbeddedPlayerScreen player, LinearLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        this.layout.setVisibility(View.GONE);
    }
}
