/*
 * Static helpers: one reads when the app was first installed, the others reach the IjkMediaPlayer
 * behind a generic IMediaPlayer and forward track calls to it. Every track helper goes through
 * unwrapIjkPlayer and does nothing, or returns -1, when no IJK player is found.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

/**
 * Utility methods for the application's first install time and for track selection
 * on an IJK media player.
 */
public class PlaybackHistory {

    public static long getFirstInstallTime(Context context) {
        long firstInstallTime = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    public static IjkMediaPlayer unwrapIjkPlayer(IMediaPlayer player) {
        if (player == null) {
            return null;
        }
        if (player instanceof IjkMediaPlayer) {
            return (IjkMediaPlayer) player;
        }
        // Only one level of MediaPlayerProxy is unwrapped; a proxy around another proxy, or any
        // other player type, yields null.
        if (!(player instanceof MediaPlayerProxy)) {
            return null;
        }
        MediaPlayerProxy proxy = (MediaPlayerProxy) player;
        IMediaPlayer target = proxy.getInternalMediaPlayer();
        if (!(target instanceof IjkMediaPlayer)) {
            return null;
        }
        return (IjkMediaPlayer) target;
    }

    public static void selectTrack(IMediaPlayer player, int track) {
        IjkMediaPlayer ijkMediaPlayer = unwrapIjkPlayer(player);
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.selectTrack(track);
    }

    public static void deselectTrack(IMediaPlayer player, int track) {
        IjkMediaPlayer ijkMediaPlayer = unwrapIjkPlayer(player);
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.deselectTrack(track);
    }

    /**
     * Returns -1 when the player is null or not backed by IJK; otherwise returns the index IJK
     * reports for the given track type.
     */
    public static int getSelectedTrack(IMediaPlayer player, int trackType) {
        IjkMediaPlayer ijkMediaPlayer = unwrapIjkPlayer(player);
        if (ijkMediaPlayer == null) {
            return -1;
        }
        return ijkMediaPlayer.getSelectedTrack(trackType);
    }
}
