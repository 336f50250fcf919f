/*
 * Runnable that dismisses the popup of its SubtitleTrackSelectListener, which posts it 500 ms
 * after a choice.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

class SubtitlePopupDismisser implements Runnable {

    final SubtitleTrackSelectListener parent;

    SubtitlePopupDismisser(SubtitleTrackSelectListener listener) {
        parent = listener;
    }

    @Override
    public void run(){
        parent.popup.dismiss();
    }
}
