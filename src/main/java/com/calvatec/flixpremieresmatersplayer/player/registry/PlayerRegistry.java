/*
 * A static slot that holds one IMediaPlayer reference. setMediaPlayer replaces it, with null as
 * well. getMediaPlayer returns whatever was set last, or null before any set.
 */
package com.calvatec.flixpremieresmatersplayer.player.registry;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Keeps the player that the video view has registered, so other parts can reach the one playing.
 */
public class PlayerRegistry {
    private static IMediaPlayer mediaPlayer;

    public static void setMediaPlayer(IMediaPlayer player) {
        mediaPlayer = player;
    }

    public static IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
