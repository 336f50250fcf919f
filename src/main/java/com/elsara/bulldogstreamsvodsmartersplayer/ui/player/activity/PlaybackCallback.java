package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.content.Context;
import android.widget.MediaController;

/**
 * The media controller the player activities hand to their video view; the flag says whether it
 * shows the fast-forward and rewind buttons.
 */
public class PlaybackCallback extends MediaController {

    public PlaybackCallback(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
