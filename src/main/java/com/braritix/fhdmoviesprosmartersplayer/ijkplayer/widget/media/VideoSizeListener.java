/*
 * Copies the new video size and sample aspect ratio from the media player into the player. It
 * passes them to the render view if one exists, then requests a layout pass.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final NSTIJKPlayerSeries player;

    VideoSizeListener(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        player.videoWidth = mp.getVideoWidth();
        player.videoHeight = mp.getVideoHeight();
        // layoutWidth and layoutHeight hold the numerator and denominator of the sample aspect
        // ratio, not sizes in pixels.
        player.layoutWidth = mp.getVideoSarNum();
        player.layoutHeight = mp.getVideoSarDen();
        // A zero width or height means there is no usable frame size yet, so the render view and
        // layout are left unchanged.
        if (player.videoWidth == 0 || player.videoHeight == 0)
            return;
        if (player.renderView != null) {
            player.renderView.setVideoSize(player.videoWidth, player.videoHeight);
            player.renderView.setVideoSampleAspectRatio(player.layoutWidth, player.layoutHeight);
        }
        player.requestLayout();
    }
}
