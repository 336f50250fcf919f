/*
 * Static helpers around the player and the package manager. getFirstInstallTime reads the app's
 * first install time. The track helpers unwrap an IMediaPlayer to an IjkMediaPlayer, either
 * directly or through a MediaPlayerProxy, before selecting, deselecting or querying a track. When
 * no IjkMediaPlayer can be found, select and deselect do nothing and the query returns -1.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

public class ServerTimeProvider {

    public static long getFirstInstallTime(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // PackageInfo gives this time in milliseconds since the epoch.
            return info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On lookup failure the stack trace is printed and 0 is returned.
            return 0;
        }
    }

    public static IjkMediaPlayer toIjkPlayer(IMediaPlayer mp) {
        if (mp == null) {
            return null;
        }
        if (mp instanceof IjkMediaPlayer) {
            return (IjkMediaPlayer)mp;
        }
        // Only one layer of proxy is unwrapped; a proxy whose inner player is another proxy yields
        // null.
        if (!(mp instanceof MediaPlayerProxy)) {
            return null;
        }
        MediaPlayerProxy proxy = (MediaPlayerProxy)mp;
        if (proxy.getInternalMediaPlayer() instanceof IjkMediaPlayer) {
            return (IjkMediaPlayer)proxy.getInternalMediaPlayer();
        }
        return null;
    }

    public static void selectTrack(IMediaPlayer mp, int index) {
        IjkMediaPlayer player = toIjkPlayer(mp);
        if (player == null) {
            // Returns silently when no IjkMediaPlayer is found, so the caller cannot tell that the
            // call did nothing.
            return;
        }
        player.selectTrack(index);
    }

    public static void deselectTrack(IMediaPlayer mp, int index) {
        IjkMediaPlayer player = toIjkPlayer(mp);
        if (player == null) {
            return;
        }
        player.deselectTrack(index);
    }

    public static int getSelectedTrack(IMediaPlayer mp, int trackType) {
        IjkMediaPlayer player = toIjkPlayer(mp);
        if (player == null) {
            // -1 is returned here when no IjkMediaPlayer can be found.
            return -1;
        }
        return player.getSelectedTrack(trackType);
    }
}
