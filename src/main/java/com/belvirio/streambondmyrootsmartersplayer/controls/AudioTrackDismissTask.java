/*
 * Runnable that closes the audio track popup held by its AudioTrackListener when the delayed post
 * runs.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

class AudioTrackDismissTask implements Runnable {
    final AudioTrackListener listener;

    AudioTrackDismissTask(AudioTrackListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.popup.dismiss();
    }
}
