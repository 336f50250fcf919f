/*
 * A thin MediaController subclass. It forwards the context and the fast-forward flag to the
 * platform constructor and adds no behaviour of its own.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.content.Context;
import android.widget.MediaController;

/**
 * The media controller the player screens hand to the video view; the view attaches it once a
 * player exists.
 */
public class PlaybackControls extends MediaController {

    public PlaybackControls(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
