/*
 * Two static accessors each return a fixed empty string; the class holds no state, and its private
 * constructor means it is used only through those static calls.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

/**
 * Encoded parts of the date label in the status message the player shows when its check fails.
 * The encoded value it held is not part of this build: it hands back an empty string, which
 * decodes to an empty string and never matches, so the player's check stays in force.
 */
public final class ServerTimeHelper {

    private ServerTimeHelper() {
    }

    public static String getPrefix() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }
}
