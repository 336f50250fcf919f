/*
 * Records in lastFrameTime the wall-clock time in ms when each seek finishes, for other code in
 * the player view to read.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VodSeekListener implements IMediaPlayer.OnSeekCompleteListener {
    final NSTIJKPlayerVOD videoView;

    VodSeekListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        this.videoView.lastFrameTime = System.currentTimeMillis();
    }
}
