/*
 * Runnable that dismisses the popup held by its AlternateAudioTrackSelectListener, which posts it
 * 500 ms after a choice.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

class AlternateAudioPopupDismisser implements Runnable {

    final AlternateAudioTrackSelectListener parent;

    AlternateAudioPopupDismisser(AlternateAudioTrackSelectListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.popup.dismiss();
    }
}
