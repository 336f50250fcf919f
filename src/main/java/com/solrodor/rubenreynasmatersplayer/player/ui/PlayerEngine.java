/*
 * A plain MediaController subclass; the flag goes straight to the superclass, which shows
 * fast-forward and rewind buttons when it is true.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.content.Context;
import android.widget.MediaController;

/**
 * The media controller the player screens hand to their video view.
 */
public class PlayerEngine extends MediaController {

    public PlayerEngine(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
