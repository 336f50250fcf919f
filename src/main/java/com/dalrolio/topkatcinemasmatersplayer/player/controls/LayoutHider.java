/*
 * Runnable that, when run, sets one LinearLayout to View.GONE, so the layout is hidden and takes
 * no layout space.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.view.View;
import android.widget.LinearLayout;

class LayoutHider implements Runnable {

    final LinearLayout finalView;
    final VideoPlayerView owner;

    LayoutHider(VideoPlayerView player, LinearLayout view) {
        owner = player;
        finalView = view;
    }

    @Override
    public void run() {
        finalView.setVisibility(View.GONE);
    }
}
