/*
 * Runnable that calls the owner's updateControls, so that call can be posted to a Handler.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

class ControlsUpdateTask implements Runnable {
    final VideoPlayerView owner;

    ControlsUpdateTask(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.updateControls();
    }
}
