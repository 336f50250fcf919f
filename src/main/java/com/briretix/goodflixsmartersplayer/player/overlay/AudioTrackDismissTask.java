/*
 * Runnable that, when run, dismisses the popup window held by the audio track listener it was
 * built with.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

class AudioTrackDismissTask implements Runnable {
    final AudioTrackListener owner;

    AudioTrackDismissTask(AudioTrackListener audioTrackListener) {
        this.owner = audioTrackListener;
    }

    @Override
    public void run() {
        this.owner.popup.dismiss();
    }
}
