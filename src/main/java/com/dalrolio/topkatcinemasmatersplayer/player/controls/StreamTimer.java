/*
 * Static helpers. One reads when the app was first installed; the others reach the IjkMediaPlayer
 * behind an IMediaPlayer, directly or through one MediaPlayerProxy layer, to select, deselect or
 * query tracks, and they do nothing when no such player is found.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

public class StreamTimer {

    public static long getFirstInstallTime(Context context) {

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 0 stands for an unknown install time when the package lookup fails.
            return 0L;
        }
    }

    public static IjkMediaPlayer unwrapIjkPlayer(IMediaPlayer mediaPlayer) {
        if (mediaPlayer == null) return null;
        if (mediaPlayer instanceof IjkMediaPlayer)
            return (IjkMediaPlayer) mediaPlayer;

        if (!(mediaPlayer instanceof MediaPlayerProxy))
            return null;

        // Only one wrapper level is opened; a proxy around another proxy yields null.
        MediaPlayerProxy proxy = (MediaPlayerProxy) mediaPlayer;
        IMediaPlayer internal = proxy.getInternalMediaPlayer();
        if (internal instanceof IjkMediaPlayer)
            return (IjkMediaPlayer) internal;
        return null;
    }

    public static void selectTrack(IMediaPlayer mediaPlayer, int stream) {
        IjkMediaPlayer player = unwrapIjkPlayer(mediaPlayer);
        // Players that are not IjkMediaPlayer-based are silently skipped.
        if (player == null) return;
        player.selectTrack(stream);
    }

    public static void deselectTrack(IMediaPlayer mp, int stream) {
        IjkMediaPlayer player = unwrapIjkPlayer(mp);
        if (player == null) return;
        player.deselectTrack(stream);
    }

    public static int getSelectedTrackIndex(IMediaPlayer mp, int mediaTrackType) {
        IjkMediaPlayer player = unwrapIjkPlayer(mp);
        // The result is -1 when no IjkMediaPlayer is found.
        if (player == null) return -1;
        return player.getSelectedTrack(mediaTrackType);
    }
}
