/*
 * Runnable that sets the LinearLayout passed at construction to GONE when run, so the layout takes
 * no space as well as being hidden.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.view.View;
import android.widget.LinearLayout;

class PlayerHideLayoutTask implements Runnable {

    final VideoPlayerView player;
    final LinearLayout layout;

    PlayerHideLayoutTask(VideoPlayerView player, LinearLayout mLayout) {
        this.player = player;
        this.layout = mLayout;
    }

    @Override
    public void run() {

        layout.setVisibility(View.GONE);

    }
}
