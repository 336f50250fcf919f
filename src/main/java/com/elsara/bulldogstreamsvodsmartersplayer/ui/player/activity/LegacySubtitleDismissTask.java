/*
 * Runnable posted by LegacySubtitleSelectListener that dismisses that listener's popup window when
 * it runs.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

class LegacySubtitleDismissTask implements Runnable {
    final LegacySubtitleSelectListener owner;

    LegacySubtitleDismissTask(LegacySubtitleSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.popup.dismiss();
    }
}
