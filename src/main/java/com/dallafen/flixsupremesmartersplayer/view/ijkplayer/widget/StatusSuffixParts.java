/*
 * Two static getters and no state; firstPart and secondPart each return the same literal every
 * time.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

/**
 * Holder of a hidden text that the episode player shows. Its value is not part of this build:
 * the parts are empty.
 */
public final class StatusSuffixParts {
    public static String firstPart() {
        return "";
    }

    public static String secondPart() {
        return "";
    }
}
