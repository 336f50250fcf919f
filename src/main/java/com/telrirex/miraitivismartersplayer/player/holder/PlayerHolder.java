/*
 * A static slot for one IMediaPlayer: setPlayer overwrites it and getPlayer returns the last
 * player set, or null before any set.
 */
package com.telrirex.miraitivismartersplayer.player.holder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Keeps the player that the video view has bound, so other screens can reach the one playing.
 */
public class PlayerHolder {
    /**
     * Being static, it keeps the player referenced after any screen closes, until it is replaced
     * or set to null.
     */
    private static IMediaPlayer player;

    public static void setPlayer(IMediaPlayer mediaPlayer) {
        player = mediaPlayer;
    }

    public static IMediaPlayer getPlayer() {
        return player;
    }
}
