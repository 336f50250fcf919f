/*
 * MediaController subclass that adds no behaviour; useFastForward is passed through and decides
 * whether the fast-forward and rewind buttons are shown.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.content.Context;
import android.widget.MediaController;

/**
 * The media controller the player screens attach to their PlayerScreen.
 */
public class PlaybackController extends MediaController {

    public PlaybackController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
