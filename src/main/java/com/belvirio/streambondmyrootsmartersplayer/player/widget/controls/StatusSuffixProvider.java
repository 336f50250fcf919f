/*
 * Two static accessors each return a fixed empty string. The class holds no state, and its private
 * constructor means it is reached only through those static calls.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.widget.controls;

/**
 * Encoded parts of the status message suffix the player shows when its check fails.
 * The encoded value it held is not part of this build: it hands back an empty string, which
 * decodes to an empty string and never matches, so the player's check stays in force.
 */
public final class StatusSuffixProvider {

    private StatusSuffixProvider() {
    }

    public static String getPrefix() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }
}
