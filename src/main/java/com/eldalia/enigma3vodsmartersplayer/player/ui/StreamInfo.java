package com.eldalia.enigma3vodsmartersplayer.player.ui;

/**
 * Holder of one of the player's hidden status texts (in two encoded halves). The values are not
 * part of this program: both halves are empty, so the licence check that reads them stays in
 * force.
 */
public final class StreamInfo {
    private StreamInfo() {
    }

    public static String getPrefix() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }
}
