/*
 * Runnable that dismisses the popup held by its AlternateVideoTrackSelectListener, which posts it
 * 500 ms after a choice.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

class AlternateVideoPopupDismisser implements Runnable {

    final AlternateVideoTrackSelectListener parent;

    AlternateVideoPopupDismisser(AlternateVideoTrackSelectListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.popup.dismiss();
    }
}
