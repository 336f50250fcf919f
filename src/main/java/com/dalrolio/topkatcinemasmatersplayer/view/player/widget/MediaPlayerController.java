/*
 * Adds nothing to MediaController except a public constructor that passes the context and the
 * button flag on unchanged.
 */
package com.dalrolio.topkatcinemasmatersplayer.view.player.widget;

import android.content.Context;
import android.widget.MediaController;

/**
 * The play/pause, seek and time bar the player screens hand to their video view
 * (PlayerView.setController); useFastForward shows the fast-forward and rewind buttons.
 */
public class MediaPlayerController extends MediaController {

    public MediaPlayerController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
