/*
 * Runnable that, when run, sets the given LinearLayout to GONE, so it is hidden and takes no
 * layout space.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.view.View;
import android.widget.LinearLayout;

class EmbeddedHideLayoutTask implements Runnable {
    final PlayerView player;
    final LinearLayout layout;

    EmbeddedHideLayoutTask(PlayerView player, LinearLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        this.layout.setVisibility(View.GONE);
    }
}
