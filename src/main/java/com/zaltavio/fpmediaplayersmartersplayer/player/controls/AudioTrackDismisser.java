/*
 * Runnable that closes the audio track popup held by an AudioTrackListener when a Handler runs it.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

class AudioTrackDismisser implements Runnable {

    final AudioTrackListener listener;

    AudioTrackDismisser(AudioTrackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.dismiss();
    }
}
