/*
 * Runnable that closes the subtitle track popup held by a SubtitleTrackListener when a Handler
 * runs it.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

class SubtitleTrackDismisser implements Runnable {

    final SubtitleTrackListener listener;

    SubtitleTrackDismisser(SubtitleTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
