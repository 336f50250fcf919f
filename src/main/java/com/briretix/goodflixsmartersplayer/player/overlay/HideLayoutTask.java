/*
 * Runnable that, when run, sets the LinearLayout given at construction to GONE for a
 * VideoPlayerView. GONE, unlike INVISIBLE, also frees the layout's space.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.view.View;
import android.widget.LinearLayout;

class HideLayoutTask implements Runnable {
    final VideoPlayerView controller;
    final LinearLayout layout;

    HideLayoutTask(VideoPlayerView videoPlayerView, LinearLayout linearLayout) {
        this.controller = videoPlayerView;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        this.layout.setVisibility(View.GONE);
    }
}
