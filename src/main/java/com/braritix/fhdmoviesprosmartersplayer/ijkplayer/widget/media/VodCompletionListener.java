/*
 * On completion it sets the current and target state to 5 and the completed flag, then hides the
 * controls. It then reports state -1 to the view and passes the view's stored player, not the mp
 * argument, to the user's listener.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Completion callback for NSTIJKPlayerVOD: marks the playback as completed, hides the controls
 * and then tells the user's completion listener.
 */
class VodCompletionListener implements IMediaPlayer.OnCompletionListener {
    final NSTIJKPlayerVOD videoView;

    VodCompletionListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        videoView.currentState = 5;
        videoView.targetState = 5;
        videoView.completed = true;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        // Runs after the fields are set, so anything it reads already sees the completed state.
        videoView.onPlayerStateChanged(-1);
        if (videoView.completionListener != null) {
            videoView.completionListener.onCompletion(videoView.mediaPlayer);
        }
    }
}
