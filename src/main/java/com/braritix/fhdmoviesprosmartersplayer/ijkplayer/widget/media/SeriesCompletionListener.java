/*
 * Handles end of playback for the series player: sets both player and target state to 5, hides the
 * controller and passes -1 to handlePlayerState. It then calls the user's completion listener with
 * the view's own player rather than the callback argument.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeriesCompletionListener implements IMediaPlayer.OnCompletionListener {
    final NSTIJKPlayerSeries videoView;

    SeriesCompletionListener(NSTIJKPlayerSeries videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        this.videoView.playerState = 5;
        this.videoView.targetState = 5;
        if (this.videoView.mediaController != null) {
            this.videoView.mediaController.hide();
        }
        this.videoView.handlePlayerState(-1);
        if (this.videoView.userCompletionListener != null) {
            this.videoView.userCompletionListener.onCompletion(this.videoView.mediaPlayer);
        }
    }
}
