/*
 * Adds nothing to MediaController. The flag passes straight to the super constructor, which
 * decides whether fast-forward and rewind buttons appear.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import android.content.Context;
import android.widget.MediaController;

/**
 * The media controller the player screens hand to the video view (play/pause, seek bar).
 */
public class PlayerEngine extends MediaController {

    public PlayerEngine(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
