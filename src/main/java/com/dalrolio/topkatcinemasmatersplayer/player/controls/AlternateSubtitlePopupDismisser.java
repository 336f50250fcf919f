/*
 * Runnable that dismisses the popup held by its AlternateSubtitleTrackSelectListener, which posts
 * it 500 ms after a choice.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

class AlternateSubtitlePopupDismisser implements Runnable {

    final AlternateSubtitleTrackSelectListener parent;

    AlternateSubtitlePopupDismisser(AlternateSubtitleTrackSelectListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.popup.dismiss();
    }
}
