/*
 * Runnable that closes the subtitle track popup held by its SubtitleTrackListener when the delayed
 * post runs.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

class SubtitleTrackDismissTask implements Runnable {
    final SubtitleTrackListener listener;

    SubtitleTrackDismissTask(SubtitleTrackListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.popup.dismiss();
    }
}
