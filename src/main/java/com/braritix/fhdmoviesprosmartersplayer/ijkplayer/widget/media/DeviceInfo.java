/*
 * Draws the player's picture on a SurfaceView and passes the surface's lifecycle on to the
 * registered render callbacks. Each SurfaceHolder event goes to every listener with the one shared
 * holder, whose bindToMediaPlayer hands this view's surface to a player. Setting a video size
 * fixes the buffer size and asks for a new layout. Rotation, sample aspect and surface mode are
 * ignored.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The surface render view of the player (render type 1). The same name also holds the parts of a
 * hidden value the player screens check; that value is not part of this project, so both parts
 * are empty.
 */
public class DeviceInfo extends SurfaceView implements RenderView, SurfaceHolder.Callback {
    /**
     * Listeners are kept in the order they were added, and a listener added twice is told twice.
     */
    private final List<RenderCallback> callbacks = new ArrayList<>();
    /**
     * The same holder object goes with every event this view sends, and bindToMediaPlayer gives
     * the player this view's SurfaceHolder.
     */
    final RenderHolder holder = new RenderHolder() {
        @NonNull
        @Override
        public RenderView getRenderView() {
            return DeviceInfo.this;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            // A null player is ignored, so binding before a player exists does nothing.
            if (mp != null) {
                mp.setDisplay(getHolder());
            }
        }
    };
    /**
     * The last positive video size, handed to callbacks that join after the surface already
     * exists. Both stay 0 until setVideoSize gets positive values.
     */
    private int videoWidth;
    private int videoHeight;

    public DeviceInfo(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public static String getFirstPart() {
        return "";
    }

    public static String getSecondPart() {
        return "";
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        return true;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes leave the old size and buffer in place.
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            // Fixes the surface buffer to the video's pixels, for example 1280 by 720, so the
            // system scales that buffer to the view's size.
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int sarNum, int sarDen) {
    }

    @Override
    public void setVideoRotation(int degree) {
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        requestLayout();
    }

    @Override
    public void setSurfaceMode(int mode) {
    }

    @Override
    public void addRenderCallback(@NonNull RenderCallback callback) {
        callbacks.add(callback);
        // A callback added after the surface exists gets the created event at once, with the
        // stored video size, because no new created event will come for that surface.
        if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            callback.onSurfaceCreated(holder, videoWidth, videoHeight);
        }
    }

    @Override
    public void removeRenderCallback(@NonNull RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Loops over a copy, so a callback may add or remove callbacks during the event without a
        // ConcurrentModificationException. The created event here always passes 0 by 0.
        for (RenderCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceCreated(holder, 0, 0);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        for (RenderCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        for (RenderCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceDestroyed(holder);
        }
    }
}
