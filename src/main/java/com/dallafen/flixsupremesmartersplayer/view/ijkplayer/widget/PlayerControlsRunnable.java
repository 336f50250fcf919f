/*
 * Runnable that calls hideControls on the VideoPlayerView given at construction each time it runs.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

class PlayerControlsRunnable implements Runnable {

    final VideoPlayerView player;

    PlayerControlsRunnable(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.hideControls();
    }
}
