/*
 * A SurfaceView that registers itself as its own holder's callback and reports surface changes to
 * PlayerView. On creation it passes a DisplayTarget that makes the holder the player's display,
 * and on destruction it passes null. Size and format changes are ignored.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The surface the video view draws on. Once the surface exists it hands it to the video view,
 * which then opens the video; when it goes away the player is released.
 */
class SurfaceRenderView extends SurfaceView implements RatioListener, SurfaceHolder.Callback {
    private final PlayerView playerView;
    private int aspectRatioMode;

    SurfaceRenderView(Context context, PlayerView playerView) {
        super(context);
        this.playerView = playerView;
        getHolder().addCallback(this);
    }

    @Override
    public void setAspectRatioMode(int aspectRatioMode) {
        // The mode is stored and a new layout pass is requested, so the change applies on the next
        // measure.
        this.aspectRatioMode = aspectRatioMode;
        requestLayout();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The lambda captures this holder, so the target is valid only while the surface exists;
        // surfaceDestroyed withdraws it.
        playerView.setDisplayTarget(mp -> mp.setDisplay(holder));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // null tells PlayerView there is no display to attach until the next surfaceCreated.
        playerView.setDisplayTarget(null);
    }
}
