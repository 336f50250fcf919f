/*
 * Pairs an activity with a live-stream flag; both fields are final and package-visible, and only
 * the constructor sets them.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.app.Activity;

/**
 * What a player screen hands to its player view: the screen and whether it plays a live stream.
 */
public class PlayerCallback {
    final Activity activity;
    final boolean liveStream;

    public PlayerCallback(Activity activity, boolean liveStream) {
        this.activity = activity;
        this.liveStream = liveStream;
    }
}
