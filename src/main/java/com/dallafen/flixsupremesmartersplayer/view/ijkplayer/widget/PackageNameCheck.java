/*
 * One static accessor with no state that returns the same fixed literal on every call.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

/**
 * Holder of a hidden value that the episode player checks. Its value is not part of this build:
 * it is empty, so the check it feeds never passes.
 */
public final class PackageNameCheck {
    public static String encodedValue() {
        return "";
    }
}
