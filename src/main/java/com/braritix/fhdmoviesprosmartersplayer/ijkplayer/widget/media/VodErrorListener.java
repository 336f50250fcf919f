/*
 * Handles a playback error: logs both codes, sets current and target state to -1, hides the
 * controller, tells the view through onPlayerStateChanged(-1) and then forwards to the optional
 * errorListener.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VodErrorListener implements IMediaPlayer.OnErrorListener {
    final NSTIJKPlayerVOD videoView;

    VodErrorListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
        Log.d(this.videoView.logTag, "Error: " + framework_err + "," + impl_err);
        NSTIJKPlayerVOD view = this.videoView;
        view.currentState = -1;
        view.targetState = -1;
        if (this.videoView.mediaController != null) {
            this.videoView.mediaController.hide();
        }
        this.videoView.onPlayerStateChanged(-1);
        // The forwarded listener's answer does not change the result: both paths return true, so
        // the player always treats the error as handled.
        if (this.videoView.errorListener == null || !this.videoView.errorListener.onError(this.videoView.mediaPlayer, framework_err, impl_err)) {
            return true;
        }
        return true;
    }
}
