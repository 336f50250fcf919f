/*
 * Repeating task behind the player's progress display. While media is playing it restores a saved
 * resume position near the start, sets the seek bar to a 0 to 1000 scale once, applies a pending
 * seek, then calls updateProgress to refresh the display.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.content.Context;
import android.os.Build;

class SeekProgressUpdater implements Runnable {
    final PlayerScreen fragment;

    SeekProgressUpdater(PlayerScreen fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (this.fragment.mediaPlayer != null && this.fragment.mediaPlayer.isPlaying()) {
            int position = (int)this.fragment.mediaPlayer.getCurrentPosition();
            int duration = (int)this.fragment.mediaPlayer.getDuration();
            // Right at the start of playback, jump to the saved position if resuming
            if (this.fragment.seekBar != null && duration > 0 && position * 1000L / duration == 0L) {
                if (this.fragment.resumeSeek || this.fragment.resumePending) {
                    this.fragment.seekPrefs = this.fragment.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    // The saved time is a millisecond count stored as a string, defaulting to "0";
                    // a non-numeric value makes parseLong throw NumberFormatException.
                    String savedTime = this.fragment.seekPrefs.getString("currentSeekTime", "0");
                    this.fragment.mediaPlayer.seekTo(Long.parseLong(savedTime));
                    this.fragment.resumePending = false;
                }

                this.fragment.mediaPlayer.getCurrentPosition();
                this.fragment.mediaPlayer.getDuration();
            }

            // progressReady makes this setup run once, on the first tick that finds the player
            // playing.
            if (!this.fragment.progressReady) {
                // setMin exists only from API level 26, so older devices keep the default minimum
                // of 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    assert this.fragment.seekBar != null;

                    this.fragment.seekBar.setMin(0);
                }

                assert this.fragment.seekBar != null;

                // Max 1000 matches the thousandths scale used above.
                this.fragment.seekBar.setMax(1000);
                this.fragment.progressReady = true;
                // The explicit seekTarget wins when both flags are set, and both flags are cleared
                // so the stored time below is not applied as well.
                if (this.fragment.seekOnReady && this.fragment.seekFromStart) {
                    this.fragment.mediaPlayer.seekTo(this.fragment.seekTarget);
                    this.fragment.seekOnReady = false;
                    this.fragment.seekFromStart = false;
                }

                String storedTime;
                // With only seekOnReady set, the stored time is used unless it is "0", and the
                // flag is cleared either way.
                if (this.fragment.seekOnReady) {
                    this.fragment.seekPrefs = this.fragment.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    storedTime = this.fragment.seekPrefs.getString("currentSeekTime", "0");
                    if (!storedTime.equals("0")) {
                        this.fragment.mediaPlayer.seekTo(Long.parseLong(storedTime));
                    }

                    this.fragment.seekOnReady = false;
                }
            }

            this.fragment.updateProgress();
        }

        // Reposting outside the playing check keeps the one-second loop alive while playback is
        // paused or not yet started.
        this.fragment.progressHandler.postDelayed(this.fragment.progressRunnable, 1000L);
    }
}
