/*
 * Static helpers. One reads the running package's first install time. The others unwrap an
 * IMediaPlayer to the IjkMediaPlayer it is or wraps, and pass track selection to it. For any other
 * player the track helpers do nothing, and getSelectedTrack returns -1.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

public class DateUtil {

    /**
     * Returns firstInstallTime in epoch milliseconds, or 0 when the package lookup throws
     * NameNotFoundException.
     */
    public static long getInstallTime(Context context) {
        long installtime = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installtime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installtime;
    }


    public static IjkMediaPlayer toIjkPlayer(IMediaPlayer mp) {
        if (mp == null) {
            return null;
        }
        IMediaPlayer innerPlayer = null;
        if (mp instanceof IjkMediaPlayer) {
            innerPlayer = mp;
            return (IjkMediaPlayer) innerPlayer;
        }

        // Only one level of MediaPlayerProxy is unwrapped, so a proxy around another proxy yields
        // null.
        if (!(mp instanceof MediaPlayerProxy)) {
            return null;
        }

        MediaPlayerProxy proxy = (MediaPlayerProxy) mp;
        IMediaPlayer internal = proxy.getInternalMediaPlayer();
        if (internal != null && internal instanceof IjkMediaPlayer) {
            innerPlayer = proxy.getInternalMediaPlayer();
            return (IjkMediaPlayer) innerPlayer;
        }

        return null;
    }

    /**
     * Silently does nothing when mp is null or holds no IjkMediaPlayer, so callers get no signal
     * that the selection failed.
     */
    public static void selectTrack(IMediaPlayer mp, int stream) {
        IjkMediaPlayer ijkMediaPlayer = toIjkPlayer(mp);
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.selectTrack(stream);
    }

    public static void deselectTrack(IMediaPlayer mp, int stream) {
        IjkMediaPlayer ijkMediaPlayer = toIjkPlayer(mp);
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.deselectTrack(stream);
    }

    /**
     * trackType is passed unchanged to IjkMediaPlayer.getSelectedTrack; -1 is returned when no
     * IjkMediaPlayer can be reached from mp.
     */
    public static int getSelectedTrack(IMediaPlayer mp, int trackType) {
        IjkMediaPlayer ijkMediaPlayer = toIjkPlayer(mp);
        if (ijkMediaPlayer == null) {
            return -1;
        }
        return ijkMediaPlayer.getSelectedTrack(trackType);
    }
}
