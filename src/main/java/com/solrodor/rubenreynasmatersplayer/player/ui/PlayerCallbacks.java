/*
 * Callback types. MediaPlayerHolder receives an IMediaPlayer through attach. MediaEventListener
 * gets events about a holder with zero, two or three int values. onValueChanged reports one int.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.support.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlayerCallbacks {

    interface MediaPlayerHolder {
        void attach(IMediaPlayer mediaPlayer);
    }

    interface MediaEventListener {
        void onEvent(@NonNull MediaPlayerHolder holder);

        void onEvent(@NonNull MediaPlayerHolder holder, int what, int extra);

        void onEvent(@NonNull MediaPlayerHolder holder, int what, int whatplus, int extra);
    }

    void onValueChanged(int newValue);
}
