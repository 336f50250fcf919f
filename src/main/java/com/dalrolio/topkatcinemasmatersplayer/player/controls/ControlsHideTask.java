/*
 * Runnable that, when run, calls hideControlsNow on its VideoPlayerView, so the hide can be posted
 * to a Handler.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

class ControlsHideTask implements Runnable {

    final VideoPlayerView owner;

    ControlsHideTask(VideoPlayerView player) {
        owner = player;
    }

    @Override
    public void run(){
        //Hide controls
        owner.hideControlsNow();
    }
}
