/*
 * A callback for aspect-ratio changes, plus a nested contract for any display that a media player
 * attaches to.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The surface the video view draws on.
 */
public interface AspectRatioListener {

    void onAspectRatioChanged(int aspectRatio);

    /** A display a media player can be bound to. */
    interface DisplayTarget {
        void attach(IMediaPlayer player);
    }
}
