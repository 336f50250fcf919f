/*
 * Two static accessors with no state: each returns the same fixed literal on every call, and
 * getDeviceKey never reads its Context.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.content.Context;

/**
 * Holder of the hidden device key that the episode player checks. Its values are not part of this
 * build: they are empty, so the check they feed never passes.
 */
public final class DeviceKeyCheck {
    public static String encodedValue() {
        return "";
    }

    public static String getDeviceKey(Context context) {
        return "";
    }
}
