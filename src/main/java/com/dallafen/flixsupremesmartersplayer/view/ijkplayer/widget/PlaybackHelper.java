/*
 * Static helpers that reach the IjkMediaPlayer behind a generic IMediaPlayer, either directly or
 * through one MediaPlayerProxy layer, and forward track calls to it. They do nothing when no such
 * player is found. The class also reads the app's first install time.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.content.Context;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

public class PlaybackHelper {

    public static long getFirstInstallTime(Context context) {
        // Stays 0 if the package manager cannot find this app's own package.
        long firstInstallTime = 0;
        try {
            firstInstallTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    /**
     * Unwraps one proxy level only; a proxy wrapping another proxy, or any other player type,
     * gives null.
     */
    public static IjkMediaPlayer toIjkPlayer(IMediaPlayer mp) {
        if (mp == null)
            return null;

        IMediaPlayer player;
        if (mp instanceof IjkMediaPlayer) {
            player = mp;
        } else if (mp instanceof MediaPlayerProxy) {
            MediaPlayerProxy proxy = (MediaPlayerProxy)mp;
            IMediaPlayer internal = proxy.getInternalMediaPlayer();
            if (internal instanceof IjkMediaPlayer) {
                player = proxy.getInternalMediaPlayer();
            } else {
                return null;
            }
        } else {
            return null;
        }

        return (IjkMediaPlayer)player;
    }

    /**
     * Ignored without error when no IjkMediaPlayer is reachable, for selection and deselection
     * alike.
     */
    public static void selectTrack(IMediaPlayer mp, int stream) {
        IjkMediaPlayer player = toIjkPlayer(mp);
        if (player == null)
            return;
        player.selectTrack(stream);
    }

    public static void deselectTrack(IMediaPlayer mp, int stream) {
        IjkMediaPlayer player = toIjkPlayer(mp);
        if (player == null)
            return;
        player.deselectTrack(stream);
    }

    public static int getSelectedTrack(IMediaPlayer mp, int trackType) {
        IjkMediaPlayer player = toIjkPlayer(mp);
        // -1 means the player is null or is not backed by an IjkMediaPlayer.
        if (player == null)
            return -1;
        return player.getSelectedTrack(trackType);
    }

}
