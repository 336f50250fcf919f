package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

/**
 * Runnable wrapper so the player's control refresh can be posted to a handler.
 */
class ControlsRunnable implements Runnable {
    final VideoPlayerView player;

    ControlsRunnable(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.updateControls();
    }
}
