/*
 * Runnable that, when run, calls runDelayedAction on the LegacyPlayerActivity it was built with.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

class DelayedPlayerTask implements Runnable {
    final LegacyPlayerActivity owner;

    DelayedPlayerTask(LegacyPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.runDelayedAction();
    }
}
