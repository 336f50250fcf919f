/*
 * Runs when the VOD player has prepared. It records the time, sets state 2, notifies the
 * preparedListener and enables the controller. It then reads the video size, applies any pending
 * seekTarget and starts playback if targetState is 3. If the render view waits for a resize, it
 * also needs the surface to match the video size. VodRenderCallback fills videoSarNum and
 * videoSarDen with the surface size, and VodVideoSizeListener fills displayWidth and displayHeight
 * with the sample aspect ratio. This listener and those callbacks share that state, and either one
 * may be the one that starts playback.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VodPreparedListener implements IMediaPlayer.OnPreparedListener {
    final NSTIJKPlayerVOD videoView;

    VodPreparedListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Wall-clock ms when preparation finished.
        this.videoView.bufferingTime = System.currentTimeMillis();
        this.videoView.currentState = 2;
        if (this.videoView.preparedListener != null) {
            this.videoView.preparedListener.onPrepared(this.videoView.mediaPlayer);
        }
        if (this.videoView.mediaController != null) {
            this.videoView.mediaController.setEnabled(true);
        }
        this.videoView.videoWidth = mp.getVideoWidth();
        this.videoView.videoHeight = mp.getVideoHeight();
        // Copied before seekTo so the later check still knows a seek was pending.
        int seekToPosition = this.videoView.seekTarget;
        if (seekToPosition != 0) {
            this.videoView.seekTo(seekToPosition);
        }
        if (this.videoView.videoWidth != 0 && this.videoView.videoHeight != 0) {
            if (this.videoView.renderView != null) {
                this.videoView.renderView.setVideoSize(this.videoView.videoWidth, this.videoView.videoHeight);
                this.videoView.renderView.setVideoSampleAspectRatio(this.videoView.displayWidth, this.videoView.displayHeight);
                // videoSarNum and videoSarDen hold the surface width and height from
                // onSurfaceChanged. Example: a 1920x1080 video on a 1920x1080 surface passes,
                // while a 1280x720 surface does not, and VodRenderCallback starts playback later
                // once the sizes match.
                if (!this.videoView.renderView.shouldWaitForResize() || (this.videoView.videoSarNum == this.videoView.videoWidth && this.videoView.videoSarDen == this.videoView.videoHeight)) {
                    if (this.videoView.targetState == 3) {
                        this.videoView.start();
                        if (this.videoView.mediaController != null) {
                            this.videoView.mediaController.show();
                        }
                    } else if (!this.videoView.isPlaying() && (seekToPosition != 0 || this.videoView.getCurrentPosition() > 0)) {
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
