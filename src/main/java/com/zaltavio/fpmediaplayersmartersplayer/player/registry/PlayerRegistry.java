/*
 * A static-only holder. register overwrites the previous player without releasing it, so stopping
 * the old one is left to the caller.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.registry;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Holds the one media player that is current in the app; registering null clears it.
 */
public class PlayerRegistry {
    private static IMediaPlayer current;

    private PlayerRegistry() {
    }

    public static void register(IMediaPlayer player) {
        current = player;
    }
}
