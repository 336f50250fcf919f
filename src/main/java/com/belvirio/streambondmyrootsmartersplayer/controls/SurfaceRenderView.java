/*
 * Passes the life of its own SurfaceHolder on to the PlayerScreen. On creation it hands over a
 * callback that makes this holder a media player's display. On destruction it hands over null.
 * Size changes are not passed on.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The surface a PlayerScreen renders into. When its surface exists the screen gets a holder that
 * binds the player's output to it (and opens a source that was waiting for it); when the surface
 * goes the screen drops the holder.
 */
class SurfaceRenderView extends SurfaceView implements AspectListener, SurfaceHolder.Callback {
    private final PlayerScreen screen;
    private int aspectMode;

    SurfaceRenderView(Context context, PlayerScreen screen) {
        super(context);
        this.screen = screen;
        // Registering itself is what makes surfaceCreated and surfaceDestroyed fire; without it
        // the screen is never told about the surface.
        getHolder().addCallback(this);
    }

    @Override
    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
        // Stores the mode and asks for a new measure and layout pass.
        requestLayout();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The lambda captures this holder, so the screen can apply it to whichever player it holds
        // when it calls back.
        screen.onSurfaceReady(mediaPlayer -> mediaPlayer.setDisplay(holder));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        screen.onSurfaceReady(null);
    }
}
