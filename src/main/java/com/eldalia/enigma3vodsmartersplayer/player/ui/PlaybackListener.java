/*
 * Callback contracts for the player UI. A holder is told when a player is prepared, surface
 * callbacks hand that holder back on create and change, and a position change is reported as an
 * int.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.support.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlaybackListener {

    interface PlayerHolder {
        void onPlayerPrepared(IMediaPlayer player);
    }

    interface SurfaceCallback {
        void onSurfaceChanged(@NonNull PlaybackListener.PlayerHolder holder, int pixelFormat, int acceptable);
        void onSurfaceFormatChanged(@NonNull PlaybackListener.PlayerHolder holder, int format, int width, int height);
        void onSurfaceCreated(@NonNull PlaybackListener.PlayerHolder holder);
    }

    void onPositionChanged(int controller);
}
