/*
 * Behaves exactly like its parent except that the parent's touch listener is removed, so touches
 * on this view reach no PlayerTouchListener; all playback behaviour is inherited.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The movie player's video view: the playback lives in VideoPlayerView; only the tap that shows
 * and hides the seek bar is the series player's alone.
 */
public class VideoPlayerView2 extends VideoPlayerView {
    public VideoPlayerView2(Context context) {
        this(context, null);
    }

    public VideoPlayerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the parent constructor has installed the listener, and undoes it.
        setOnTouchListener(null);
    }
}
