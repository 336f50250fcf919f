/*
 * Runnable that, when run, sets the LinearLayout given at construction to GONE. Unlike INVISIBLE,
 * GONE also frees the layout's space.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.view.View;
import android.widget.LinearLayout;

class FragmentHideLayoutTask implements Runnable {
    final VideoPlayerView2 controller;
    final LinearLayout layout;

    FragmentHideLayoutTask(VideoPlayerView2 videoPlayerView, LinearLayout linearLayout) {
        this.controller = videoPlayerView;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        this.layout.setVisibility(View.GONE);
    }
}
