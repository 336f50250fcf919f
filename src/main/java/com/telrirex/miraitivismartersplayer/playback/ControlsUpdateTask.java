/*
 * Runnable that, when run, makes the player hide its controls at once through hideControlsNow.
 */
package com.telrirex.miraitivismartersplayer.playback;

class ControlsUpdateTask implements Runnable {
    final PlayerView player;

    ControlsUpdateTask(PlayerView player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.hideControlsNow();
    }
}
