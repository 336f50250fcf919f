/*
 * Static helpers. One reads the app's first-install time from the PackageManager. The others find
 * the IjkMediaPlayer behind an IMediaPlayer, unwrapping one MediaPlayerProxy level, and pass track
 * selection calls to it. If no IjkMediaPlayer is found, the calls do nothing or return -1.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.content.Context;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

public class ClockSource {
    public static long getFirstInstallTime(Context context)
    {
        try {
            // Returns 0 when the lookup of the app's own package throws NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static IjkMediaPlayer toIjkPlayer(IMediaPlayer player)
    {
        if(player == null)
            return null;

        // Only one proxy level is unwrapped. A proxy around a non-Ijk player, or any other player
        // type, gives null.
        if(!(player instanceof IjkMediaPlayer)) {
            if (player instanceof MediaPlayerProxy) {
                if (!(((MediaPlayerProxy) player).getInternalMediaPlayer() instanceof IjkMediaPlayer))
                    return null;

                player = ((MediaPlayerProxy) player).getInternalMediaPlayer();

            } else
                return null;
        }

        return (IjkMediaPlayer)player;
    }

    public static void selectTrack(IMediaPlayer player, int track)
    {
        IjkMediaPlayer ijkPlayer = toIjkPlayer(player);
        if(ijkPlayer == null)
            return;

        ijkPlayer.selectTrack(track);
    }

    public static void deselectTrack(IMediaPlayer player, int track)
    {
        IjkMediaPlayer ijkPlayer = toIjkPlayer(player);
        if(ijkPlayer == null)
            return;

        ijkPlayer.deselectTrack(track);
    }

    /**
     * Also returns -1 when the player is null or has no IjkMediaPlayer behind it.
     */
    public static int getSelectedTrack(IMediaPlayer player, int trackType)
    {
        IjkMediaPlayer ijkPlayer = toIjkPlayer(player);
        if(ijkPlayer == null)
            return -1;

        return ijkPlayer.getSelectedTrack(trackType);
    }
}
