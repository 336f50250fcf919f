/*
 * Runnable that, when run, dismisses the popup held by the fragment audio track listener it was
 * built with.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

class FragmentAudioTrackDismissTask implements Runnable {
    final FragmentAudioTrackListener owner;

    FragmentAudioTrackDismissTask(FragmentAudioTrackListener audioTrackListener) {
        this.owner = audioTrackListener;
    }

    @Override
    public void run() {
        this.owner.popup.dismiss();
    }
}
