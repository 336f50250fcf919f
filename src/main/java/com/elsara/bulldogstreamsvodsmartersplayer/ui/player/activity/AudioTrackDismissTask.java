package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

/**
 * Closes the audio track popup of the listener that posted it.
 */
class AudioTrackDismissTask implements Runnable {
    final AudioTrackSelectListener owner;

    AudioTrackDismissTask(AudioTrackSelectListener p0) {
        owner = p0;
    }

    @Override
    public void run() {
        owner.popup.dismiss();
    }
}
