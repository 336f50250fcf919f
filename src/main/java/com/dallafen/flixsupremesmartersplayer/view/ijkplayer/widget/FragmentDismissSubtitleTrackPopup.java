/*
 * Runnable that dismisses the popup of the FragmentSubtitleTrackListener it was built with; that
 * listener posts it after a pick.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

class FragmentDismissSubtitleTrackPopup implements Runnable {
    final FragmentSubtitleTrackListener listener;

    FragmentDismissSubtitleTrackPopup(FragmentSubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.popup.dismiss();

    }
}
