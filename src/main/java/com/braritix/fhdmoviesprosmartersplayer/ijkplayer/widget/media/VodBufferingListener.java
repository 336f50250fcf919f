/*
 * Copies each buffering percentage the player reports into the view's bufferPercentage field, for
 * other code to read.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VodBufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    final NSTIJKPlayerVOD videoView;

    VodBufferingListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        this.videoView.bufferPercentage = percent;
    }
}
