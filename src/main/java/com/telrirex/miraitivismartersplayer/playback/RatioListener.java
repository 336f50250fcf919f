/*
 * An interface for render views: setAspectRatioMode chooses a scaling mode, and the nested
 * DisplayTarget connects a player to the view's display.
 */
package com.telrirex.miraitivismartersplayer.playback;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The surface the video view draws on: it scales the picture for the chosen aspect ratio mode
 * and hands its display to a player.
 */
public interface RatioListener {
    void setAspectRatioMode(int aspectRatioMode);

    /**
     * The surface of a render view, once it exists.
     */
    interface DisplayTarget {
        /**
         * Called with a player so the implementation can direct that player's video output to its
         * surface.
         */
        void attach(IMediaPlayer mp);
    }
}
