/*
 * Static helpers that reach the IjkMediaPlayer behind any chain of MediaPlayerProxy wrappers and
 * forward track queries and choices to it. When the player is of another kind they do nothing, or
 * return -1. getTime keeps one timestamp in private shared preferences and writes it only on the
 * first call that finds none stored.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.content.Context;
import android.content.SharedPreferences;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

/**
 * Track selection on the ijk player behind a PlayerScreen, and the time the player was first
 * used, which the player screens measure their day count from.
 */
public final class PlaybackTimeHelper {

    private PlaybackTimeHelper() {
    }

    private static IjkMediaPlayer ijkPlayer(IMediaPlayer player) {
        // Unwraps one proxy level per pass; a null player ends the loop and the method returns
        // null.
        while (player instanceof MediaPlayerProxy) {
            player = ((MediaPlayerProxy) player).getInternalMediaPlayer();
        }
        return player instanceof IjkMediaPlayer ? (IjkMediaPlayer) player : null;
    }

    public static int getSelectedTrack(IMediaPlayer player, int trackType) {
        IjkMediaPlayer ijk = ijkPlayer(player);
        // -1 is returned when no ijk player is found; otherwise the ijk player's own answer for
        // that track type.
        return ijk == null ? -1 : ijk.getSelectedTrack(trackType);
    }

    public static void setTrack(IMediaPlayer player, int track) {
        IjkMediaPlayer ijk = ijkPlayer(player);
        if (ijk != null) {
            ijk.selectTrack(track);
        }
    }

    public static void setOtherTrack(IMediaPlayer player, int track) {
        IjkMediaPlayer ijk = ijkPlayer(player);
        if (ijk != null) {
            // Deselects the given track index rather than choosing a different one.
            ijk.deselectTrack(track);
        }
    }

    /**
     * The time of the first call, stored in the "firstUse" preferences.
     */
    public static long getTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("firstUse", Context.MODE_PRIVATE);
        long time = prefs.getLong("firstUse", 0L);
        // A missing key reads as 0, which marks the time as unset. For example, a first call at
        // 1000000 ms stores 1000000, and every later call returns 1000000.
        if (time == 0L) {
            time = System.currentTimeMillis();
            // apply writes asynchronously, but the in-memory preferences already hold the value
            // for the next call in this process.
            prefs.edit().putLong("firstUse", time).apply();
        }
        return time;
    }
}
