/*
 * Runnable that dismisses the popup of the FragmentAudioTrackListener it was built with; that
 * listener posts it after a pick.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

class FragmentDismissAudioTrackPopup implements Runnable {
    final FragmentAudioTrackListener listener;

    FragmentDismissAudioTrackPopup(FragmentAudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
