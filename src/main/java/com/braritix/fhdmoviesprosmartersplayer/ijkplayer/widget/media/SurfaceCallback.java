/*
 * Keeps the player's display target in step with the render surface. Each callback ignores holders
 * from a different render view and logs an error. Creation stores the holder, then attaches it to
 * the existing media player or starts playback. Destruction clears the target and the display. A
 * size change records the new surface size and starts playback when the target state is 3 and the
 * size fits.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.support.annotation.NonNull;
import android.util.Log;

class SurfaceCallback implements RenderView.RenderCallback {
    final NSTIJKPlayerSeries player;

    SurfaceCallback(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    @Override
    public void surfaceDestroyed(@NonNull RenderView.RenderHolder holder) {
        // Only callbacks from the current render view may change the display target.
        if (holder.getRenderView() != player.renderView) {
            Log.e(player.logTag, "onSurfaceDestroyed: unmatched render callback\n");
        } else {
            player.displayTarget = null;

            player.clearDisplay();
        }
    }

    @Override
    public void surfaceCreated(@NonNull RenderView.RenderHolder holder, int width, int height) {
        if (holder.getRenderView() != player.renderView) {
            Log.e(player.logTag, "onSurfaceCreated: unmatched render callback\n");
        } else {
            player.displayTarget = holder;

            if (player.mediaPlayer != null) {
                player.attachDisplay(player.mediaPlayer, holder);
            } else {
                // With no media player yet, playback is started now that a surface exists to draw
                // on.
                player.startPlayback();
            }
        }
    }

    @Override
    public void surfaceChanged(@NonNull RenderView.RenderHolder holder, int format, int width, int height) {
        if (holder.getRenderView() != player.renderView) {
            Log.e(player.logTag, "onSurfaceChanged: unmatched render callback\n");
        } else {
            player.surfaceWidth = width;
            player.surfaceHeight = height;
            boolean isValidState = (player.targetState == 3);
            // If the view waits for resize, playback starts only once the surface matches the
            // video size, for example a 1280x720 surface for a 1280x720 video.
            boolean hasValidSize = !player.renderView.shouldWaitForResize() || (player.videoWidth == width && player.videoHeight == height);
            if (player.mediaPlayer != null && isValidState && hasValidSize) {
                // A pending seek position other than 0 is applied before start.
                if (player.pendingSeek != 0)
                    player.seekTo(player.pendingSeek);

                player.start();
            }
        }
    }
}
