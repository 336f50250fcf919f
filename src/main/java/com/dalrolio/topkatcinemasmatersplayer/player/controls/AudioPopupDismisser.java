/*
 * Runnable that dismisses the popup of its AudioTrackSelectListener, which posts it 500 ms after a
 * choice.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

class AudioPopupDismisser implements Runnable {

    final AudioTrackSelectListener parent;

    AudioPopupDismisser(AudioTrackSelectListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.popup.dismiss();
    }
}
