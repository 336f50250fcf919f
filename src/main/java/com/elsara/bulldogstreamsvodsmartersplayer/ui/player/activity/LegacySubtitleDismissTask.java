package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

/**
 * Closes the subtitle popup of the listener that posted it.
 */
class LegacySubtitleDismissTask implements Runnable {
    final LegacySubtitleSelectListener owner;

    LegacySubtitleDismissTask(LegacySubtitleSelectListener p0) {
        owner = p0;
    }

    @Override
    public void run() {
        owner.popup.dismiss();
    }
}
