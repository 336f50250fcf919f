/*
 * Gives System.currentTimeMillis, milliseconds since the epoch by the device clock, so setting
 * that clock moves the result.
 */
package com.briretix.goodflixsmartersplayer.view.player.core;

import android.content.Context;

/** The time the player counts its allowed days from: this device's clock. */
public class ServerTimeProvider {
    public static long getServerTime(Context context) {
        return System.currentTimeMillis();
    }
}
