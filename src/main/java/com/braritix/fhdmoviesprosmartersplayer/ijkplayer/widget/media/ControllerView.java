/*
 * Declares the show, hide and binding calls the player view makes on its playback controls,
 * whatever widget carries them.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.view.View;
import android.widget.MediaController;

/**
 * The playback controls the player view shows and hides.
 */
public interface ControllerView {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show();

    void show(int timeout);
}
