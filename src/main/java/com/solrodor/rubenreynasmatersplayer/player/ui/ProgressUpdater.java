/*
 * Repeating progress tick for a VideoPlayerView. While playing, it applies a pending seek taken
 * from saved preferences, sets up the seek bar range on the first tick, and then calls
 * owner.updateProgress. In every case it reposts owner.progressRunnable on owner.progressHandler
 * one second later, so the loop continues until those callbacks are removed.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.content.Context;
import android.os.Build;

class ProgressUpdater implements Runnable {
    final VideoPlayerView owner;

    ProgressUpdater(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.mediaPlayer != null && owner.mediaPlayer.isPlaying()) {
            int position = (int) owner.mediaPlayer.getCurrentPosition();
            int duration = (int) owner.mediaPlayer.getDuration();
            // True only in the first thousandth of the track: at 500 ms of a 600000 ms file,
            // 500000 / 600000 is 0. The long multiply keeps 1000 * position from overflowing int.
            if (owner.seekBar != null && duration > 0 && 1000L * position / duration == 0) {
                if (owner.seekOnStart || owner.seekPending) {
                    owner.seekPrefs = owner.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    // The saved time is a string of milliseconds; Long.parseLong throws
                    // NumberFormatException if it is not numeric.
                    String seekTime = owner.seekPrefs.getString("currentSeekTime", "0");
                    owner.mediaPlayer.seekTo(Long.parseLong(seekTime));
                    owner.seekPending = false;
                }
                position = (int) owner.mediaPlayer.getCurrentPosition();
                duration = (int) owner.mediaPlayer.getDuration();
            }
            // First playing tick only: the bar runs from 0 to 1000, in thousandths of the
            // duration. setMin exists only from API 26 (O).
            if (!owner.progressInitialized) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    assert owner.seekBar != null;
                    owner.seekBar.setMin(0);
                }
                assert owner.seekBar != null;
                owner.seekBar.setMax(1000);
                owner.progressInitialized = true;
                // An explicit start position wins over the saved time. Clearing restoreSeek here
                // keeps the next block from seeking a second time.
                if (owner.restoreSeek && owner.hasStartPosition) {
                    owner.mediaPlayer.seekTo(owner.startPosition);
                    owner.restoreSeek = false;
                    owner.hasStartPosition = false;
                }
                if (owner.restoreSeek) {
                    owner.seekPrefs = owner.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String defaultValue = "0";
                    String seekTime = owner.seekPrefs.getString("currentSeekTime", defaultValue);
                    // A saved "0" is treated as nothing to restore, so no seek is made.
                    if (!seekTime.equals(defaultValue)) {
                        owner.mediaPlayer.seekTo(Long.parseLong(seekTime));
                    }
                    owner.restoreSeek = false;
                }
            }
            owner.updateProgress();
        }
        // The repost sits outside the playing check, so the tick keeps running while paused or
        // with no player.
        owner.progressHandler.postDelayed(owner.progressRunnable, 1000L);
    }
}
