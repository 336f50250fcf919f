/*
 * Follows the render surface's lifecycle for the VOD player. Each callback ignores holders from
 * any render view other than the current one. Creation binds the surface to the player, or opens
 * the video if there is no player yet. A size change records the surface size and may start
 * playback, and destruction drops the holder and clears the surface.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.support.annotation.NonNull;
import android.util.Log;

class VodRenderCallback implements RenderView.RenderCallback {
    final NSTIJKPlayerVOD videoView;

    VodRenderCallback(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSurfaceChanged(@NonNull RenderView.RenderHolder holder, int format, int w, int h) {
        if (holder.getRenderView() != this.videoView.renderView) {
            Log.e(this.videoView.logTag, "onSurfaceChanged: unmatched render callback\n");
            return;
        }
        NSTIJKPlayerVOD view = this.videoView;
        // The surface size is kept in videoSarNum and videoSarDen, and VodPreparedListener
        // compares these fields with the video size.
        view.videoSarNum = w;
        view.videoSarDen = h;
        // Despite its name, this is true only when the target state is 3.
        boolean hasValidSize = view.targetState == 3;
        boolean isValidState = !this.videoView.renderView.shouldWaitForResize() || (this.videoView.videoWidth == w && this.videoView.videoHeight == h);
        if (this.videoView.mediaPlayer != null && hasValidSize && isValidState) {
            // Any pending seekTarget is applied before start so playback begins at the requested
            // point.
            if (this.videoView.seekTarget != 0) {
                this.videoView.seekTo(this.videoView.seekTarget);
            }
            this.videoView.start();
        }
    }

    @Override
    public void onSurfaceCreated(@NonNull RenderView.RenderHolder holder, int width, int height) {
        if (holder.getRenderView() != this.videoView.renderView) {
            Log.e(this.videoView.logTag, "onSurfaceCreated: unmatched render callback\n");
            return;
        }
        // The holder is kept first so that openVideo and later binds can use it.
        this.videoView.surfaceHolder = holder;
        if (this.videoView.mediaPlayer != null) {
            this.videoView.bindDisplay(this.videoView.mediaPlayer, holder);
        } else {
            // With no player yet, a ready surface is what triggers opening the video.
            this.videoView.openVideo();
        }
    }

    @Override
    public void onSurfaceDestroyed(@NonNull RenderView.RenderHolder holder) {
        if (holder.getRenderView() != this.videoView.renderView) {
            Log.e(this.videoView.logTag, "onSurfaceDestroyed: unmatched render callback\n");
            return;
        }
        // The holder is cleared before clearSurface so nothing binds to a surface that is going
        // away.
        this.videoView.surfaceHolder = null;
        this.videoView.clearSurface();
    }
}
