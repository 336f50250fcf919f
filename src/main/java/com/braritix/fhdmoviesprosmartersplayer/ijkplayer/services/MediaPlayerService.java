/*
 * Keeps one player instance in a static field that any code in the process can set and read, and
 * starts this service so playback can outlive a single screen. setMediaPlayer stops (if playing)
 * and releases the previous player before storing a different one. Passing the same instance again
 * keeps it untouched, and passing null releases the old player and leaves the field empty. The
 * service gives no binder, so it is only started, never bound.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaPlayerService extends Service {

    private static IMediaPlayer mediaPlayer;

    public static Intent createIntent(Context context) {
        return new Intent(context, MediaPlayerService.class);
    }

    public static void setMediaPlayer(IMediaPlayer mediaPlayer) {
        // The identity check keeps a player from releasing itself when it is set twice.
        if (MediaPlayerService.mediaPlayer != null && MediaPlayerService.mediaPlayer != mediaPlayer) {
            if (MediaPlayerService.mediaPlayer.isPlaying()) {
                MediaPlayerService.mediaPlayer.stop();
            }
            MediaPlayerService.mediaPlayer.release();
            MediaPlayerService.mediaPlayer = null;
        }
        MediaPlayerService.mediaPlayer = mediaPlayer;
    }

    public static IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public static void startPlayerService(Context context){
        context.startService(createIntent(context));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means bindService callers get no interface; use startPlayerService
        // instead.
        return null;
    }
}
