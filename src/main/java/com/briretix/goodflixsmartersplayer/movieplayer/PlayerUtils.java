/*
 * A single static lookup of an application key for a Context; the context argument is not read.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

import android.content.Context;

/**
 * Holder of the application key the series player compares with its other hidden values. Only the
 * member the player calls; it holds no key, so the player's check stays in force.
 */
class PlayerUtils {
    static String getApplicationKey(Context context) {
        return "";
    }
}
