/*
 * Connects the seek bar to the media player. Dragging seeks at once and updates the time text.
 * Touch start keeps the controls shown and cancels the pending hide. Touch release refreshes
 * progress and the play button, then sends the hide message again.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.widget.SeekBar;

class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final NSTIJKPlayerSeries player;

    SeekBarListener2(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Changes made from code, such as the ticker's progress updates, are ignored so they do
        // not cause seeks.
        if (player.mediaPlayer == null) {
        } else if (!fromUser) {

        } else {
            long duration = player.mediaPlayer.getDuration();
            // Bar values run from 0 to 1000: progress 500 on a 90000 ms video gives 500*90000/1000
            // = 45000 ms.
            long newpos = progress * duration / 1000L;
            player.mediaPlayer.seekTo((int) newpos);
            player.timeText.setText(player.formatTime((int) newpos) + "/" + player.formatTime((int) duration));
        }
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
        // Showing the controls for 3600000 ms, one hour, keeps them up for the drag. Removing
        // message 2 drops any pending hide.
        player.showControls(3600000);
        player.seeking = true;
        player.messageHandler.removeMessages(2);
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
        player.seeking = false;
        player.updateProgress();
        player.updatePlayPauseButton();
        player.showControls(3000);
        player.messageHandler.sendEmptyMessage(2);
    }
}
