/*
 * Runnable that sets the given LinearLayout to View.GONE when run, so it vanishes and no longer
 * takes up layout space.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.view.View;
import android.widget.LinearLayout;

class HideLayoutTask implements Runnable {

    final LinearLayout layout;
    final NSTIJKPlayerSeries player;

    HideLayoutTask(NSTIJKPlayerSeries nstijkplayerseries, LinearLayout linearlayout) {
 this.player = nstijkplayerseries;

        layout = linearlayout;
    }

    public void run() {
        layout.setVisibility(View.GONE);
    }
}
