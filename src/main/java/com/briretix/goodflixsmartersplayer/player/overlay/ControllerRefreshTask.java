/*
 * Runnable that calls refreshControls on the VideoPlayerView it holds, so the refresh can be
 * posted to a handler.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

class ControllerRefreshTask implements Runnable {
    final VideoPlayerView controller;

    ControllerRefreshTask(VideoPlayerView videoPlayerView) {
        this.controller = videoPlayerView;
    }

    @Override
    public void run() {
        this.controller.refreshControls();
    }
}
