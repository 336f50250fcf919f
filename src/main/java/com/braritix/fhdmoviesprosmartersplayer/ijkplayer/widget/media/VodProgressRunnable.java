/*
 * Ticks once a second while posted on progressHandler. When the player is playing, it restores a
 * saved seek position near the start, sets up the seek bar on the first playing tick and refreshes
 * the progress display. It posts progressRunnable again on every run, playing or not, so the loop
 * only stops if that handler's callbacks are removed.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;
import android.os.Build;

class VodProgressRunnable implements Runnable {
    final NSTIJKPlayerVOD videoView;

    VodProgressRunnable(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        if (this.videoView.mediaPlayer != null && this.videoView.mediaPlayer.isPlaying()) {
            int currentPosition = (int) this.videoView.mediaPlayer.getCurrentPosition();
            int duration = (int) this.videoView.mediaPlayer.getDuration();
            // Right at the start of playback, restore the saved position if requested
            if (this.videoView.seekBar != null && duration > 0 && currentPosition * 1000L / duration == 0L) {
                if (this.videoView.retrying || this.videoView.videoEnabled) {
                    this.videoView.seekPrefs = this.videoView.activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String seekValue = this.videoView.seekPrefs.getString("currentSeekTime", "0");
                    // The stored value is a millisecond string. A non-numeric value would make
                    // parseLong throw. "0" is skipped, since it is the default when nothing was
                    // saved.
                    if (!seekValue.equals("0")) {
                        this.videoView.mediaPlayer.seekTo(Long.parseLong(seekValue));
                    }
                    // Both flags are cleared so this seek runs once rather than on each tick in
                    // the opening span.
                    this.videoView.retrying = false;
                    this.videoView.videoEnabled = false;
                }
                this.videoView.mediaPlayer.getCurrentPosition();
                this.videoView.mediaPlayer.getDuration();
            }
            // muted works as a once-only flag here: the setup below runs on the first playing tick
            // and then is skipped until something sets muted back to false.
            if (!this.videoView.muted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    assert this.videoView.seekBar != null;
                    // setMin exists only from API 26 (O) upward; older devices keep the default
                    // minimum of 0.
                    this.videoView.seekBar.setMin(0);
                }
                assert this.videoView.seekBar != null;
                // 1000 matches the scale SeekBarListener divides by when it turns progress into a
                // position.
                this.videoView.seekBar.setMax(1000);
                this.videoView.muted = true;
                // When both flags are set, playback jumps to startPosition and both are cleared,
                // so the preference-based seek below does not run too.
                if (this.videoView.subtitleEnabled && this.videoView.loopPlayback) {
                    this.videoView.mediaPlayer.seekTo(this.videoView.startPosition);
                    this.videoView.subtitleEnabled = false;
                    this.videoView.loopPlayback = false;
                }
                // With subtitleEnabled alone, the position saved under "currentSeekTime" is
                // restored the same way as above, skipping the "0" default.
                if (this.videoView.subtitleEnabled) {
                    this.videoView.seekPrefs = this.videoView.activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String seekValue3 = this.videoView.seekPrefs.getString("currentSeekTime", "0");
                    if (!seekValue3.equals("0")) {
                        this.videoView.mediaPlayer.seekTo(Long.parseLong(seekValue3));
                    }
                    this.videoView.subtitleEnabled = false;
                }
            }
            this.videoView.updateProgress();
        }
        // Rescheduled every 1000 ms even when paused, so progress updates resume as soon as
        // playback does.
        this.videoView.progressHandler.postDelayed(this.videoView.progressRunnable, 1000L);
    }
}
