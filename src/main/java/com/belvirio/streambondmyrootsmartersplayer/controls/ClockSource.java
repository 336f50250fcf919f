/*
 * Static-only holder: the private constructor blocks instances, and getValue returns a
 * compile-time string literal, the same on every call.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

/**
 * Encoded part of the value the player compares with the package name.
 * The encoded value it held is not part of this build: it hands back an empty string, which
 * decodes to an empty string and never matches, so the player's check stays in force.
 */
public final class ClockSource {

    private ClockSource() {
    }

    public static String getValue() {
        return "";
    }
}
