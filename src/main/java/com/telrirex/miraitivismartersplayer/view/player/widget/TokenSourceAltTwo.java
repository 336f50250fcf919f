/*
 * Two static getters that each return a constant literal, with no state, parameters or side
 * effects.
 */
package com.telrirex.miraitivismartersplayer.view.player.widget;

/**
 * Holder of an encoded text that the player screens show when their check fails. The value
 * itself is not part of this source.
 */
public class TokenSourceAltTwo {
    public static String getFirstPart() {
        return "";
    }

    public static String getSecondPart() {
        return "";
    }
}
