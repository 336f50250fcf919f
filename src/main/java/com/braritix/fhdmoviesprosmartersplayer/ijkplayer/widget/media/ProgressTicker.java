/*
 * Runnable that refreshes playback progress while the media player is playing, then posts itself
 * on uiHandler to run again one second later. On the first playing tick, while loopEnabled is
 * still false, it sets the seek bar range to 0..1000 and applies a pending start position or a
 * saved seek time. While the computed progress is zero, it also restores the saved seek time if
 * reconnecting or allowRotation is set.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;
import android.os.Build;

class ProgressTicker implements Runnable {

    final NSTIJKPlayerSeries player;

    ProgressTicker(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    public void run() {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            int position = (int) player.mediaPlayer.getCurrentPosition();
            int duration = (int) player.mediaPlayer.getDuration();
            if (player.seekBar != null && duration > 0) {
                // Progress is in thousandths of the duration: 30000 ms into a 120000 ms video
                // gives 30000*1000/120000 = 250. Using 1000L makes the product long.
                long value = position * 1000L / duration;
                // Still at the very start: restore the saved position if requested
                if (value == 0L) {
                    if (player.reconnecting || player.allowRotation) {
                        player.seekPrefs = player.activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                        String savedTime = player.seekPrefs.getString("currentSeekTime", "0");
                        // The saved time is parsed as a long millisecond position. allowRotation
                        // is cleared so this runs once, but reconnecting is left as it is.
                        player.mediaPlayer.seekTo(Long.parseLong(savedTime));
                        player.allowRotation = false;
                    }
                    player.mediaPlayer.getCurrentPosition();
                    player.mediaPlayer.getDuration();
                }
            }

            // loopEnabled works as a one-time guard: setting it to true keeps this block to the
            // first playing tick.
            if (!player.loopEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    assert player.seekBar != null;
                    player.seekBar.setMin(0);
                }
                assert player.seekBar != null;
                player.seekBar.setMax(1000);
                player.loopEnabled = true;
                // When both muted and pendingResume are set, startTimeMs is used and both flags
                // are cleared, so the saved-time branch below is skipped.
                if (player.muted && player.pendingResume) {
                    player.mediaPlayer.seekTo(player.startTimeMs);
                    player.muted = false;
                    player.pendingResume = false;
                }
                if (player.muted) {
                    player.seekPrefs = player.activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String savedTime = player.seekPrefs.getString("currentSeekTime", "0");
                    // A saved value of "0", which is also the default, means there is no position
                    // to restore.
                    if (!savedTime.equals("0")) {
                        player.mediaPlayer.seekTo(Long.parseLong(savedTime));
                    }
                    player.muted = false;
                }
            }
            player.updateProgress();
        }
        // The repost happens even when nothing is playing, so polling goes on while paused or
        // before a media player exists.
        player.uiHandler.postDelayed(player.progressTicker, 1000L);
    }
}
