/*
 * Runnable that sets the given LinearLayout to View.GONE, which hides it and frees its space; it
 * is posted to a Handler on behalf of a VideoPlayerView2.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.view.View;
import android.widget.LinearLayout;

class SecondaryHideLayoutTask implements Runnable {
    final VideoPlayerView2 owner;
    final LinearLayout layout;

    SecondaryHideLayoutTask(VideoPlayerView2 owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setVisibility(View.GONE);
    }
}
