/*
 * Stateless pair of static getters returning fixed literals; the prefix and suffix are the same on
 * every call.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

/**
 * Holder of a hidden value that the movie player checks. Its value is not part of this build:
 * the parts are empty, so the check it feeds never passes.
 */
public final class SessionKeyB {
    public static String getPrefix() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }
}
