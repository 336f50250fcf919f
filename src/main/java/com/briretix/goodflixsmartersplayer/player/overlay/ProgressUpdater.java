/*
 * Periodic tick for a VideoPlayerView. While the player exists and is playing, it may seek to a
 * saved position near the start. It configures the progress bar once, to a 0..1000 range, and then
 * asks the view to update progress. The view's progressRunnable is reposted every 1000 ms either
 * way.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.content.Context;
import android.os.Build;

class ProgressUpdater implements Runnable {
    /**
     * Always true, so every guard it is ORed into succeeds and neither AssertionError branch can
     * be reached.
     */
    private static final boolean assertionsOff = true;
    final VideoPlayerView controller;

    ProgressUpdater(VideoPlayerView videoPlayerView) {
        this.controller = videoPlayerView;
    }

    @Override
    public void run() {
        String result;
        if (this.controller.mediaPlayer != null && this.controller.mediaPlayer.isPlaying()) {
            int progressCurrent = (int) this.controller.mediaPlayer.getCurrentPosition();
            int progressDuration = (int) this.controller.mediaPlayer.getDuration();
            // Playback is still within the first 0.1% of the duration
            if (this.controller.progressBar != null && progressDuration > 0 && progressCurrent * 1000L / progressDuration == 0L) {
                // The window check above multiplies in long. For example, 5000 ms of 7200000 ms
                // gives 5000000/7200000 = 0, so this restore is still tried.
                if (this.controller.restoreSeek || this.controller.seekPending) {
                    // The position is stored as a string under "currentSeekTime". "0", also the
                    // default when the key is missing, means there is nothing to restore.
                    this.controller.seekPrefs = this.controller.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    result = this.controller.seekPrefs.getString("currentSeekTime", "0");
                    if (!result.equals("0")) {
                        this.controller.mediaPlayer.seekTo(Long.parseLong(result));
                    }
                    // Only seekPending is reset here; restoreSeek stays set, so the seek recurs
                    // each tick inside the window.
                    this.controller.seekPending = false;
                }
                this.controller.mediaPlayer.getCurrentPosition();
                this.controller.mediaPlayer.getDuration();
            }
            // Runs once; progressBarReady is set as soon as the maximum is fixed.
            if (!this.controller.progressBarReady) {
                // ProgressBar.setMin exists only from API 26 (O); older versions already use 0 as
                // the minimum.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (assertionsOff || this.controller.progressBar != null) {
                        this.controller.progressBar.setMin(0);
                    } else {
                        throw new AssertionError();
                    }
                }
                if (assertionsOff || this.controller.progressBar != null) {
                    this.controller.progressBar.setMax(1000);
                    this.controller.progressBarReady = true;
                    // A restore from savedPosition wins and clears both flags, which skips the
                    // preference restore below.
                    if (this.controller.unusedFlag && this.controller.pendingRestore) {
                        this.controller.mediaPlayer.seekTo(this.controller.savedPosition);
                        this.controller.unusedFlag = false;
                        this.controller.pendingRestore = false;
                    }
                    // With only unusedFlag set, the stored preference position is sought once, and
                    // then the flag is cleared.
                    if (this.controller.unusedFlag) {
                        this.controller.seekPrefs = this.controller.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                        result = this.controller.seekPrefs.getString("currentSeekTime", "0");
                        if (!result.equals("0")) {
                            this.controller.mediaPlayer.seekTo(Long.parseLong(result));
                        }
                        this.controller.unusedFlag = false;
                    }
                } else {
                    throw new AssertionError();
                }
            }
            // Runs on every playing tick, after any seek above.
            this.controller.updateProgress();
        }
        // This sits outside the playing check, so ticking continues while the player is paused or
        // null.
        this.controller.handler.postDelayed(this.controller.progressRunnable, 1000);
    }
}
