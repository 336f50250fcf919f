/*
 * A single static slot: each register call overwrites the previous player, and get returns null
 * before the first call or after register(null).
 */
package com.belvirio.streambondmyrootsmartersplayer.player.registry;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Holds the player that is bound to the screen, so it can be reached while the screen is in the
 * background; register(null) drops it.
 */
public final class MediaPlayerRegistry {
    /**
     * Static, so the reference lasts as long as the process and outlives the screen that set it.
     */
    private static IMediaPlayer current;

    private MediaPlayerRegistry() {
    }

    public static void register(IMediaPlayer player) {
        current = player;
    }

    public static IMediaPlayer get() {
        return current;
    }
}
