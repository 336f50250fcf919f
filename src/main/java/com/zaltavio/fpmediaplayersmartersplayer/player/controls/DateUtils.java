/*
 * Static helpers that unwrap a player to its IjkMediaPlayer before working on tracks, plus a
 * reader for the package's first install time. Each track method calls ijk first. When ijk yields
 * null, the getter returns -1 and the other two do nothing, so callers can pass any IMediaPlayer
 * without checking its type.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import android.content.Context;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

/**
 * Track selection on the IJK player (through a proxy to the player it wraps; other players have
 * none) and the app's install time that the player screens count their days from.
 */
public class DateUtils {

    private static IjkMediaPlayer ijk(IMediaPlayer player) {
        // Loops rather than unwrapping once, so a proxy wrapping another proxy still reaches the
        // inner player.
        while (player instanceof MediaPlayerProxy) {
            player = ((MediaPlayerProxy) player).getInternalMediaPlayer();
        }
        return player instanceof IjkMediaPlayer ? (IjkMediaPlayer) player : null;
    }

    public static int getSelectedTrack(IMediaPlayer player, int trackType) {
        IjkMediaPlayer ijk = ijk(player);
        // -1 is what callers get for any player that does not unwrap to IJK.
        return ijk == null ? -1 : ijk.getSelectedTrack(trackType);
    }

    public static void selectTrack(IMediaPlayer player, int track) {
        IjkMediaPlayer ijk = ijk(player);
        if (ijk != null) {
            ijk.selectTrack(track);
        }
    }

    public static void deselectTrack(IMediaPlayer player, int track) {
        IjkMediaPlayer ijk = ijk(player);
        if (ijk != null) {
            ijk.deselectTrack(track);
        }
    }

    /** The time the app was first installed, in milliseconds; 0 when unknown. */
    public static long getStartTime(Context context) {
        try {
            // Looks up the app's own package; flag 0 requests no extra package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
