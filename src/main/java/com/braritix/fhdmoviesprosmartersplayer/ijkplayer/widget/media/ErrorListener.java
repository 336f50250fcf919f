/*
 * Reacts to a media player error. It logs both codes, sets the current and target states to -1,
 * hides the controller if there is one, and passes -1 to handlePlayerState. It then forwards the
 * error to any user error listener.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ErrorListener implements IMediaPlayer.OnErrorListener {
    final NSTIJKPlayerSeries player;

    ErrorListener(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Log.d(player.logTag, "Error: " + what + "," + extra);
        player.playerState = -1;
        player.targetState = -1;

        if (player.mediaController != null)
            player.mediaController.hide();

        player.handlePlayerState(-1);

        if (player.userErrorListener != null) {
            if (player.userErrorListener.onError(player.mediaPlayer, what, extra)) {
            }
        }
        // True is returned whatever the user listener answered, so the error always counts as
        // handled here.
        return true;
    }
}
