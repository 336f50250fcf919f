/*
 * Polls a VideoPlayer once a second through its handler, sharing the player's flags, seek bar and
 * currentSeekTime preferences. While playback runs, it may seek to a saved position and sets up
 * the seek bar on the first playing tick. It then calls updateProgress and always schedules
 * player.updateTask again.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.content.Context;
import android.os.Build;

class AltSeekBarProgressUpdater implements Runnable {
    final VideoPlayer player;

    AltSeekBarProgressUpdater(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void run() {
        if (!(player.mediaPlayer == null || player.mediaPlayer.isPlaying() == false)) {
            int elapsedMs = (int) player.mediaPlayer.getCurrentPosition();
            int totalMs = (int) player.mediaPlayer.getDuration();

            if (player.seekBar != null && totalMs > 0) {
                // Progress is in thousandths of the duration, and the long multiply keeps large
                // positions from overflowing int. For example, 30000 of 600000 ms gives 50; 0
                // means under 600 ms have played here.
                long progress = (elapsedMs * 1000L) / totalMs;
                if (progress == 0) {
                    // Only seekPending is cleared here, so while restoreSeekPending stays set,
                    // each tick still at progress 0 seeks to the saved time again.
                    if (player.restoreSeekPending || player.seekPending) {
                        player.seekPrefs = player.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                        String savedPosition = player.seekPrefs.getString("currentSeekTime", "0");
                        player.mediaPlayer.seekTo(Long.parseLong(savedPosition));
                        player.seekPending = false;
                    }
                    player.mediaPlayer.getCurrentPosition();
                    player.mediaPlayer.getDuration();
                }
            }

            if (!player.seekBarInitialized) {
                // setMin exists only from API 26; on older versions the minimum stays at its
                // default of 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    assert player.seekBar != null;
                    player.seekBar.setMin(0);
                }
                assert player.seekBar != null;
                player.seekBar.setMax(1000);
                player.seekBarInitialized = true;

                // A directly given position wins over the stored one, and clearing restoreOnInit
                // here skips the preferences lookup below.
                if (player.restoreOnInit && player.seekOnStart) {
                    player.mediaPlayer.seekTo(player.savedSeekPosition);
                    player.restoreOnInit = false;
                    player.seekOnStart = false;
                }

                if (player.restoreOnInit) {
                    player.seekPrefs = player.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String savedPosition = player.seekPrefs.getString("currentSeekTime", "0");
                    // A stored "0" counts as nothing saved; any other value must parse as a long.
                    if (!savedPosition.equals("0")) {
                        long seekPos = Long.parseLong(savedPosition);
                        player.mediaPlayer.seekTo(seekPos);
                    }
                    player.restoreOnInit = false;
                }
            }
            player.updateProgress();
        }
        // This runs whether or not playback is running, so polling goes on through pauses.
        player.handler.postDelayed(player.updateTask, 1000L);
    }
}
