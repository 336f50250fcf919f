package com.belvirio.streambondmyrootsmartersplayer.controls;

/**
 * Runnable that shows the player controls when posted to a handler.
 */
class ControlsShowTask implements Runnable {
    final PlayerScreen screen;

    ControlsShowTask(PlayerScreen screen) {
        this.screen = screen;
    }

    public void run() {
        this.screen.showControls();
    }
}
