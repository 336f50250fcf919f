/*
 * Static accessors for a plain and an encoded value, both returning an empty string with no state
 * behind them.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

/**
 * Holds the parts of a hidden value the player screens check. That value is not part of this
 * project, so every part is empty.
 */
public class PlatformInfo {
    public static String getValue() {
        return "";
    }

    public static String getEncodedValue() {
        return "";
    }
}
