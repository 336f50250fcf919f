/*
 * Static accessors with no state. Each of the four returns a fixed string constant, identical on
 * every call, so callers may use them in any order.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

/**
 * Holder of an encoded part that the players decode and compare. The real value is not part of
 * this source, so every part is empty and the players' check is not passed.
 */
public class ClientKeyFirst {

    public static String getPrefix() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }

    public static String getFirstPart() {
        return "";
    }

    public static String getSecondPart() {
        return "";
    }
}
