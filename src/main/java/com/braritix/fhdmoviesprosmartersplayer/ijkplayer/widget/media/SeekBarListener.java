/*
 * Connects the seek bar to the VOD player. Dragging seeks live and updates the time label, while
 * touch start and end pause and resume the timed control hiding.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final NSTIJKPlayerVOD videoView;

    SeekBarListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // In VodMessageHandler, message 2 hides the controls; removing it keeps a queued hide from
        // firing during the drag.
        this.videoView.showControls(3600000);
        this.videoView.isSeeking = true;
        this.videoView.eventHandler.removeMessages(2);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Changes made in code, such as progress updates, are ignored so only user drags seek.
        if (this.videoView.mediaPlayer == null || !fromUser) {
            return;
        }
        long duration = this.videoView.mediaPlayer.getDuration();
        // The seek bar runs from 0 to 1000
        long newPosition = (duration * progress) / 1000;
        this.videoView.mediaPlayer.seekTo((int) newPosition);
        this.videoView.timeText.setText(this.videoView.formatTime((int) newPosition) + "/" + this.videoView.formatTime((int) duration));
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        this.videoView.isSeeking = false;
        this.videoView.updateProgress();
        this.videoView.updatePlayButtons();
        this.videoView.showControls(3000);
        // Re-sends message 2 so the controls can hide again after the drag ends.
        this.videoView.eventHandler.sendEmptyMessage(2);
    }
}
