/*
 * Static accessors for two parts of one value; the private constructor keeps the class from being
 * instantiated.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

/**
 * Holder of an encoded value that the player screens decode and compare for their licence check.
 * The value is not part of this source: every part is empty, so the check stays in force.
 */
public class MediaSourceInfo {

    private MediaSourceInfo() {
    }

    public static String getValue() {
        return "";
    }

    public static String getEncodedPackage() {
        return "";
    }
}
