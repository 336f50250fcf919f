/*
 * Runnable for posting to a Handler. Setting GONE, rather than INVISIBLE, also frees the space the
 * layout occupied.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Hides the given LinearLayout.
 */
class HideLayoutTask implements Runnable {
    final PlayerActivity player;
    final LinearLayout layout;

    HideLayoutTask(PlayerActivity player, LinearLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setVisibility(View.GONE);
    }
}
