/*
 * Static-only holder with a private constructor and one accessor that returns a fixed literal.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

/**
 * Holder of the player's hidden device key (encoded). The value is not part of this program: it
 * is empty, so the licence check that compares it stays in force.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getValue() {
        return "";
    }
}
