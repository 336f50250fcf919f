/*
 * Runnable that sets the given LinearLayout to View.GONE, which hides it and removes it from
 * layout; it is meant to be posted to a Handler.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.view.View;
import android.widget.LinearLayout;

class HideLayoutTask implements Runnable {
    final VideoPlayerView owner;
    final LinearLayout layout;

    HideLayoutTask(VideoPlayerView owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setVisibility(View.GONE);
    }
}
