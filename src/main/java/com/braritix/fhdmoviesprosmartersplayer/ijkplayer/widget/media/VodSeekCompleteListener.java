/*
 * Clears the view's isSeeking flag once the player reports that a seek has finished. It holds no
 * state beyond the view it was built for.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Seek-complete callback for NSTIJKPlayerVOD: the seek bar follows the player again.
 */
class VodSeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    final NSTIJKPlayerVOD videoView;

    VodSeekCompleteListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        videoView.isSeeking = false;
    }
}
