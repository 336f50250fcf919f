/*
 * Runnable that, when run, dismisses the popup held by the fragment video track listener it was
 * built with.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

class FragmentVideoTrackDismissTask implements Runnable {
    final FragmentVideoTrackListener owner;

    FragmentVideoTrackDismissTask(FragmentVideoTrackListener videoTrackListener) {
        this.owner = videoTrackListener;
    }

    @Override
    public void run() {
        this.owner.popup.dismiss();
    }
}
