/*
 * Runnable that, when run, dismisses the popup held by the fragment subtitle track listener it was
 * built with.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

class FragmentSubtitleTrackDismissTask implements Runnable {
    final FragmentSubtitleTrackListener owner;

    FragmentSubtitleTrackDismissTask(FragmentSubtitleTrackListener subtitleTrackListener) {
        this.owner = subtitleTrackListener;
    }

    @Override
    public void run() {
        this.owner.popup.dismiss();
    }
}
