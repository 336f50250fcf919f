/*
 * Runs when the series player has prepared. It records the time, sets state 2, notifies the user
 * listener and enables the controller. It then reads the video size, applies any pending seek and
 * decides whether to start now. Start happens here only if targetState is 3 and the render surface
 * is ready. When the video reports no size, it starts without touching the render view.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeriesPreparedListener implements IMediaPlayer.OnPreparedListener {
    final NSTIJKPlayerSeries videoView;

    SeriesPreparedListener(NSTIJKPlayerSeries videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Wall-clock time in ms at the moment preparation finished.
        this.videoView.positionCheckMs = System.currentTimeMillis();
        this.videoView.playerState = 2;
        if (this.videoView.userPreparedListener != null) {
            this.videoView.userPreparedListener.onPrepared(this.videoView.mediaPlayer);
        }
        if (this.videoView.mediaController != null) {
            this.videoView.mediaController.setEnabled(true);
        }
        // Read from the prepared player, not from fields, so the size matches the media that was
        // just opened.
        this.videoView.videoWidth = mp.getVideoWidth();
        this.videoView.videoHeight = mp.getVideoHeight();
        // The pending seek is copied before seekTo so the later check still knows a seek was
        // requested.
        int savedSeek = this.videoView.pendingSeek;
        if (savedSeek != 0) {
            this.videoView.seekTo(savedSeek);
        }
        int videoWidth = this.videoView.videoWidth;
        if (videoWidth != 0 && this.videoView.videoHeight != 0) {
            if (this.videoView.renderView != null) {
                this.videoView.renderView.setVideoSize(this.videoView.videoWidth, this.videoView.videoHeight);
                // The aspect ratio comes from layoutWidth and layoutHeight, set elsewhere, rather
                // than from the player.
                this.videoView.renderView.setVideoSampleAspectRatio(this.videoView.layoutWidth, this.videoView.layoutHeight);
                // If the render view waits for a resize, start is held back until the surface size
                // already equals the video size.
                if (!this.videoView.renderView.shouldWaitForResize() || (this.videoView.surfaceWidth == this.videoView.videoWidth && this.videoView.surfaceHeight == this.videoView.videoHeight)) {
                    if (this.videoView.targetState == 3) {
                        this.videoView.start();
                        if (this.videoView.mediaController != null) {
                            this.videoView.mediaController.show();
                        }
                    } else if (!this.videoView.isPlaying() && (savedSeek != 0 || this.videoView.getCurrentPosition() > 0)) {
                        if (this.videoView.mediaController != null) {
                            this.videoView.mediaController.show(0);
                        }
                    }
                }
            }
        } else if (this.videoView.targetState == 3) {
            this.videoView.start();
        }
    }
}
