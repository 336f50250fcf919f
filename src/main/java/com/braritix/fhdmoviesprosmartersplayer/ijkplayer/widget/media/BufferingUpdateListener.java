/*
 * Stores each buffering percentage the media player reports in the player's bufferPercent field,
 * replacing the previous value.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class BufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
    final NSTIJKPlayerSeries player;

    BufferingUpdateListener(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        player.bufferPercent = percent;
    }
}
