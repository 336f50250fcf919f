package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

/**
 * Closes the subtitle popup of the listener that posted it.
 */
class SubtitleDismissTask implements Runnable {
    final SubtitleSelectListener owner;

    SubtitleDismissTask(SubtitleSelectListener p0) {
        owner = p0;
    }

    @Override
    public void run() {
        owner.popup.dismiss();
    }
}
