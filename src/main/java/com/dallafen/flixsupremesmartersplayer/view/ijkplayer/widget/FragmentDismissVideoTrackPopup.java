/*
 * Runnable that dismisses the popup of the FragmentVideoTrackListener it was built with; that
 * listener posts it after a pick.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

class FragmentDismissVideoTrackPopup implements Runnable {
    final FragmentVideoTrackListener listener;

    FragmentDismissVideoTrackPopup(FragmentVideoTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
