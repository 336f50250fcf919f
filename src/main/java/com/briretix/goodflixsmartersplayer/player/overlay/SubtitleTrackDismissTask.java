/*
 * Runnable that, when run, dismisses the popup held by the subtitle track listener it was built
 * with.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

class SubtitleTrackDismissTask implements Runnable {
    final SubtitleTrackListener owner;

    SubtitleTrackDismissTask(SubtitleTrackListener subtitleTrackListener) {
        this.owner = subtitleTrackListener;
    }

    @Override
    public void run() {
        this.owner.popup.dismiss();
    }
}
