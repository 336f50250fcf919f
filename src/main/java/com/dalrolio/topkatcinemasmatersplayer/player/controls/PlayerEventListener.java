/*
 * Callback contracts: one receives an integer player event code, a holder takes an IMediaPlayer to
 * bind, and surface callbacks report creation, resizing and changes of format and size.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.support.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlayerEventListener {
    void onPlayerEvent(int eventCode);

    interface PlayerSurfaceHolder {
        void bindPlayer(IMediaPlayer player);
    }

    interface SurfaceCallbacks {
        void onSurfaceCreated(@NonNull PlayerSurfaceHolder playerHolder);

        void onSurfaceSizeChanged(@NonNull PlayerSurfaceHolder playerHolder, int width, int height);

        void onSurfaceChanged(@NonNull PlayerSurfaceHolder playerHolder, int format, int width, int height);
    }
}
