/*
 * Runnable that drives the player's progress loop once a second. While playback is running, it
 * re-applies a saved seek time near the very start of the stream. The first time, it sets the seek
 * bar range and applies any pending initial seek, then calls updateProgress. The loop reposts
 * itself on every tick, whether or not anything is playing.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.content.Context;
import android.os.Build;

class SeekBarUpdater implements Runnable {
    /**
     * Set to true, so neither seekBar null check below ever throws.
     */
    private static final boolean assertionsDisabled = true;
    final PlayerActivity player;

    SeekBarUpdater(PlayerActivity player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            int position = (int) player.mediaPlayer.getCurrentPosition();
            int duration = (int) player.mediaPlayer.getDuration();

            // Playback is still at the very start of the stream
            if (player.seekBar != null && duration > 0 && (position * 1000L) / duration == 0L) {
                // The check above works in thousandths, so this branch runs only while position is
                // under duration/1000, e.g. under 3.6 s of a one-hour (3,600,000 ms) stream. Only
                // savedTimeSeekPending is cleared here.
                if (player.resumeFromSavedTime || player.savedTimeSeekPending) {
                    player.seekTimePreferences = player.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String lastSeekTime = player.seekTimePreferences.getString("currentSeekTime", "0");
                    // Long.parseLong throws NumberFormatException if the stored value is not a
                    // number; the default "0" seeks to the very start.
                    long seekTime = Long.parseLong(lastSeekTime);
                    player.mediaPlayer.seekTo(seekTime);
                    player.savedTimeSeekPending = false;
                }
                player.mediaPlayer.getCurrentPosition();
                player.mediaPlayer.getDuration();
            }

            // One-time setup guarded by seekBarInitialized; the bar gets a fixed 0 to 1000 range.
            if (!player.seekBarInitialized) {
                // SeekBar.setMin exists only from API level 26.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!SeekBarUpdater.assertionsDisabled && player.seekBar == null) {
                        throw new AssertionError();
                    }
                    player.seekBar.setMin(0);
                }
                if (!SeekBarUpdater.assertionsDisabled && player.seekBar == null) {
                    throw new AssertionError();
                }
                player.seekBar.setMax(1000);
                player.seekBarInitialized = true;

                // An explicit seekPosition takes priority and clears initialSeekPending, which
                // stops the saved-time fallback below from also running.
                if (player.initialSeekPending && player.hasSeekPosition) {
                    player.mediaPlayer.seekTo(player.seekPosition);
                    player.initialSeekPending = false;
                    player.hasSeekPosition = false;
                }
                if (player.initialSeekPending) {
                    player.seekTimePreferences = player.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String lastSeekTime = player.seekTimePreferences.getString("currentSeekTime", "0");
                    // A stored "0" causes no seek; the pending flag is cleared either way.
                    if (!lastSeekTime.equals("0")) {
                        player.mediaPlayer.seekTo(Long.parseLong(lastSeekTime));
                    }
                    player.initialSeekPending = false;
                }
            }

            player.updateProgress();
        }

        // Posted outside the isPlaying check, so polling continues while paused or while
        // mediaPlayer is null.
        player.progressHandler.postDelayed(player.progressRunnable, 1000);
    }
}
