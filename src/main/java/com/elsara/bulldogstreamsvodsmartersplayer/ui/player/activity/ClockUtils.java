/*
 * Returns System.currentTimeMillis(): wall-clock milliseconds since the Unix epoch, which jump
 * when the device clock is changed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.content.Context;

/**
 * The clock the players count days with: the device's current time in milliseconds.
 */
public class ClockUtils {

    public static long getCurrentTime(Context context) {
        return System.currentTimeMillis();
    }
}
