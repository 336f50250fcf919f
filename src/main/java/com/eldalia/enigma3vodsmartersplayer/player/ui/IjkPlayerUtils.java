/*
 * Static helpers that reach the IjkMediaPlayer behind a generic IMediaPlayer and forward track
 * calls to it, plus an install time lookup. toIjkPlayer is the shared first step of selectTrack,
 * deselectTrack and getSelectedTrack. Each of them does nothing, or returns -1, when no ijk player
 * can be reached.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

public class IjkPlayerUtils {

    /**
     * Returns this package's firstInstallTime in milliseconds since the epoch. It returns 0 when
     * the package manager cannot find the package.
     */
    public static long getAppInstallTime(Context context) {
        long timestamp = 0;
        try {
            timestamp = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Accepts a direct IjkMediaPlayer or unwraps a single MediaPlayerProxy layer. A proxy wrapping
     * another proxy, or any other player type, yields null.
     */
    public static IjkMediaPlayer toIjkPlayer(IMediaPlayer mp) {
        if (mp == null)
            return null;

        if (mp instanceof IjkMediaPlayer) {
            return (IjkMediaPlayer) mp;
        }

        if (mp instanceof MediaPlayerProxy) {
            MediaPlayerProxy proxy = (MediaPlayerProxy) mp;
            IMediaPlayer internal = proxy.getInternalMediaPlayer();
            if (internal != null && internal instanceof IjkMediaPlayer)
                return (IjkMediaPlayer) internal;
        }

        return null;
    }

    public static void selectTrack(IMediaPlayer mp, int addTracks) {
        IjkMediaPlayer ijkMediaPlayer = toIjkPlayer(mp);
        if (ijkMediaPlayer == null)
            return;

        ijkMediaPlayer.selectTrack(addTracks);
    }

    public static void deselectTrack(IMediaPlayer mp, int addTracks) {
        IjkMediaPlayer ijkMediaPlayer = toIjkPlayer(mp);
        if (ijkMediaPlayer == null)
            return;

        ijkMediaPlayer.deselectTrack(addTracks);
    }

    /**
     * Returns -1 when no ijk player is reachable; otherwise it returns ijk's answer for the given
     * track type.
     */
    public static int getSelectedTrack(IMediaPlayer mp, int trackType) {
        IjkMediaPlayer ijkMediaPlayer = toIjkPlayer(mp);
        if (ijkMediaPlayer == null)
            return -1;

        return ijkMediaPlayer.getSelectedTrack(trackType);
    }
}
