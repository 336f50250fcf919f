/*
 * Runnable posted by SubtitleSelectListener that dismisses that listener's popup window when it
 * runs.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

class SubtitleDismissTask implements Runnable {
    final SubtitleSelectListener owner;

    SubtitleDismissTask(SubtitleSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.popup.dismiss();
    }
}
