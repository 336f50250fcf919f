package com.belvirio.streambondmyrootsmartersplayer.controls;

/**
 * Runnable that hides the player controls once the delay after showing them (or after the last
 * touch) has passed.
 */
class ControlsShowTask implements Runnable {
    final PlayerScreen screen;

    ControlsShowTask(PlayerScreen screen) {
        this.screen = screen;
    }

    public void run() {
        this.screen.hideControls(false);
    }
}
