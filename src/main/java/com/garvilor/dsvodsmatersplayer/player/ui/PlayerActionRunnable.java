/*
 * Calls performAction on the given VideoPlayerView when run, so the call can be posted or delayed.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

class PlayerActionRunnable implements Runnable {
    final VideoPlayerView player;

    PlayerActionRunnable(VideoPlayerView videoPlayerView) {
        this.player = videoPlayerView;
    }

    @Override
    public void run() {
        player.performAction();
    }
}
