/*
 * Runnable that calls hideControls(true) on the player when a Handler runs it.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

class ControlsRunnable implements Runnable {
    final VideoPlayerView2 player;

    ControlsRunnable(VideoPlayerView2 player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.hideControls(true);
    }
}
