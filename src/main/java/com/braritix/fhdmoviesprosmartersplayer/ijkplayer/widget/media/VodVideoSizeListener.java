/*
 * Updates the render view when the player reports a new video size, then asks for a new layout.
 * Values are read again from the player instead of from the callback arguments. The sample aspect
 * ratio is stored in displayWidth and displayHeight, and VodPreparedListener passes those same
 * fields to the render view.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VodVideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final NSTIJKPlayerVOD videoView;

    VodVideoSizeListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        this.videoView.videoWidth = mp.getVideoWidth();
        this.videoView.videoHeight = mp.getVideoHeight();
        this.videoView.displayWidth = mp.getVideoSarNum();
        this.videoView.displayHeight = mp.getVideoSarDen();
        // A zero width or height, for example audio only or a size not known yet, leaves the
        // render view and layout untouched.
        if (this.videoView.videoWidth != 0 && this.videoView.videoHeight != 0) {
            if (this.videoView.renderView != null) {
                this.videoView.renderView.setVideoSize(this.videoView.videoWidth, this.videoView.videoHeight);
                this.videoView.renderView.setVideoSampleAspectRatio(this.videoView.displayWidth, this.videoView.displayHeight);
            }
            // requestLayout is called even without a render view, so the view is measured again
            // for the new size.
            this.videoView.requestLayout();
        }
    }
}
