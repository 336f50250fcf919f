/*
 * Records the wall-clock time in milliseconds at which each seek finishes in seekCompleteMs,
 * replacing the previous value.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    final NSTIJKPlayerSeries player;

    SeekCompleteListener(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        player.seekCompleteMs = System.currentTimeMillis();
    }
}
