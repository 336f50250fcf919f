/*
 * Callback contracts for the player: progress, start and info events that each take a
 * PreparedListener as their first argument, a prepared notice carrying the IMediaPlayer, and an
 * aspect ratio change.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.support.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlayerCallbacks {


    public interface PlayerEventListener {

        void onProgress(@NonNull PreparedListener listener,
                        int currentProgress, int totalDuration);

        void onStart(@NonNull PreparedListener listener);

        void onInfo(@NonNull PreparedListener listener, int what, int percentBufferCached, int extra);

    }

    interface PreparedListener {

        void onPrepared(IMediaPlayer iMediaPlayer);
    }

    void onAspectChanged(int aspectRatio);
}
