/*
 * A view subclass whose three constructors only forward to VideoPlayerView2, covering creation
 * from code, from inflated XML attributes, and with a default style attribute; all behaviour comes
 * from that base class.
 */
package com.briretix.goodflixsmartersplayer.view.player.core;

import android.content.Context;
import android.util.AttributeSet;

/** The movie player screen's video view (the layout names it); the playback lives in the base. */
public class VodVideoView extends com.briretix.goodflixsmartersplayer.player.overlay.VideoPlayerView2 {
    public VodVideoView(Context context) {
        super(context);
    }

    public VodVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VodVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
