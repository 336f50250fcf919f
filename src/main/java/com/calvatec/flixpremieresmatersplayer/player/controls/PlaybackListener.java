/*
 * Callback contracts: a progress callback, a prepared callback that receives the IMediaPlayer, and
 * player events that pass a PreparedListener along with new video sizes.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.support.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlaybackListener {

    void onProgress(int progress);

    interface PreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface PlayerEventListener {
        void onPlayerReady(@NonNull PreparedListener player);

        void onVideoSizeChanged(@NonNull PreparedListener player, int width, int height);

        void onVideoSizeChangedWithRatio(@NonNull PreparedListener player, int width, int height, int sarNum);
    }
}
