/*
 * Unwraps the player from any proxies to reach the ijk player, then reads, selects or deselects
 * tracks on it. With no ijk player underneath, reads give -1 and changes do nothing. getTimestamp
 * always returns 0 and ignores its context.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

/**
 * Track selection on the player, and the date the player screens count their allowed days from.
 * That date is a hidden value not part of this project: it is 0, so the count is never within the
 * allowed days.
 */
public class PlaybackDateProvider {

    public static long getTimestamp(Context context) {
        return 0L;
    }

    private static IjkMediaPlayer ijk(IMediaPlayer player) {
        // Loops rather than taking one step, because a proxy can wrap another proxy. A null player
        // ends the loop and yields null.
        while (player instanceof MediaPlayerProxy) {
            player = ((MediaPlayerProxy) player).getInternalMediaPlayer();
        }
        return player instanceof IjkMediaPlayer ? (IjkMediaPlayer) player : null;
    }

    public static int getSelectedTrack(IMediaPlayer player, int trackType) {
        IjkMediaPlayer ijk = ijk(player);
        // -1 stands for no track when there is no ijk player to ask.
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
}
