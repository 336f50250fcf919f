/*
 * Render view contract: setAspectMode takes an int mode, and the nested SurfaceHolderHelper binds
 * an IMediaPlayer to the view's surface. No mode constants are defined here.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The render view a PlayerScreen draws into: it takes the aspect mode chosen on the screen, and
 * its surface holder binds the player's output to the view.
 */
public interface AspectListener {

    void setAspectMode(int aspectMode);

    interface SurfaceHolderHelper {
        void bindToMediaPlayer(IMediaPlayer mediaPlayer);
    }
}
