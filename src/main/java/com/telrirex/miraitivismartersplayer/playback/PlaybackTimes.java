/*
 * Static helpers around the ijkplayer library. One reads the app's first install time; the others
 * unwrap an IMediaPlayer to an IjkMediaPlayer and forward track selection to it. toIjkPlayer is
 * the shared gate: when it yields null, selectTrack and deselectTrack do nothing and
 * getSelectedTrack returns -1, instead of throwing.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.content.Context;
import android.content.pm.PackageManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

public class PlaybackTimes {
    public static long getFirstInstallTime(Context context) {
        try {
            // firstInstallTime is in milliseconds since the epoch. If the package cannot be found,
            // the exception is printed and 0 is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static IjkMediaPlayer toIjkPlayer(IMediaPlayer mp) {
        // A null player yields null, which the track helpers treat as nothing to do.
        if (mp == null) {
            return null;
        }

        // Only one level of MediaPlayerProxy is unwrapped; a proxy around any other player type
        // yields null, as does any other IMediaPlayer.
        if (!(mp instanceof IjkMediaPlayer)) {
            if (mp instanceof MediaPlayerProxy) {
                MediaPlayerProxy proxy = (MediaPlayerProxy)mp;
                IMediaPlayer internal = proxy.getInternalMediaPlayer();
                if (internal != null && (internal instanceof IjkMediaPlayer)) {
                    mp = (IjkMediaPlayer)internal;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        return (IjkMediaPlayer) mp;
    }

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
     * -1 is returned when no IjkMediaPlayer can be reached; otherwise the value comes from the
     * player for the given track type.
     */
    public static int getSelectedTrack(IMediaPlayer mp, int trackType) {
        IjkMediaPlayer ijkMediaPlayer = toIjkPlayer(mp);
        if (ijkMediaPlayer == null) {
            return -1;
        }

        return ijkMediaPlayer.getSelectedTrack(trackType);
    }
}
