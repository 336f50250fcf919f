/*
 * Runnable posted by AudioTrackSelectListener that dismisses that listener's popup window when it
 * runs.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

class AudioTrackDismissTask implements Runnable {
    final AudioTrackSelectListener owner;

    AudioTrackDismissTask(AudioTrackSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.popup.dismiss();
    }
}
