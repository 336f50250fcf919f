/*
 * A subclass of the overlay package's VideoPlayerView that shares its simple name; its three
 * constructors only pass through the code, XML-attribute and default-style forms, so all behaviour
 * comes from that base.
 */
package com.briretix.goodflixsmartersplayer.view.player.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The series player screen's video view (the layout names it); the playback lives in the base. */
public class VideoPlayerView extends com.briretix.goodflixsmartersplayer.player.overlay.VideoPlayerView {
    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
