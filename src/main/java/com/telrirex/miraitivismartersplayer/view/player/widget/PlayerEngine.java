/*
 * Adds nothing to the platform MediaController; the flag goes to its two-argument constructor,
 * which decides whether fast-forward and rewind buttons appear.
 */
package com.telrirex.miraitivismartersplayer.view.player.widget;

import android.content.Context;
import android.widget.MediaController;

/**
 * The media controller (play, pause, seek bar) that the player screens attach to their video
 * view.
 */
public class PlayerEngine extends MediaController {
    public PlayerEngine(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
