/*
 * Runnable that, when run, makes the player hide its controls at once through hideControlsNow.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

class ActionRunnable implements Runnable {
    final NSTIJKPlayerSeries player;

    ActionRunnable(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    public void run() {
        player.hideControlsNow();
    }
}
