/*
 * A single static getter with no state, returning one constant literal on every call.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

/**
 * Holder of a hidden value that the movie player checks. Its value is not part of this build:
 * it is empty, so the check it feeds never passes.
 */
public final class SessionKeyD {
    public static String getValue() {
        return "";
    }
}
