/*
 * Runs once a second to keep the seek bar in step with playback and to apply any resume seek. It
 * reposts progressRunnable on every run, playing or not, until its callbacks are removed.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import android.os.Build;

class ProgressUpdater implements Runnable {

    final VideoPlayerView2 player;

    ProgressUpdater(VideoPlayerView2 player) {
        this.player = player;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            int currentPosition = (int) player.mediaPlayer.getCurrentPosition();
            int duration = (int) player.mediaPlayer.getDuration();
            // The ratio is progress in thousandths. For a 3,600,000 ms duration it stays 0 until
            // the position passes 3,600 ms. The long cast stops position times 1000 from
            // overflowing int.
            if (player.seekBar != null && duration > 0) {
                // Still at the very start of the stream: restore the saved position if requested
                if ((((long) currentPosition) * 1000) / ((long) duration) == 0) {
                    if (player.resumePlayback || player.pendingSeek) {
                        player.seekTimePrefs = player.context.getSharedPreferences("currentSeekTime", 0);
                        // The stored value must be decimal milliseconds or parseLong throws. Only
                        // pendingSeek is cleared here; resumePlayback stays set.
                        String currentSeekTime = player.seekTimePrefs.getString("currentSeekTime", "0");
                        player.mediaPlayer.seekTo(Long.parseLong(currentSeekTime));
                        player.pendingSeek = false;
                    }
                    player.mediaPlayer.getCurrentPosition();
                    player.mediaPlayer.getDuration();
                }
            }
            // Runs once: it gives the bar the range 0..1000 to match the thousandths above. setMin
            // is only called on API 26 and later, where it exists.
            if (!player.seekBarInitialized) {
                if (Build.VERSION.SDK_INT >= 26) {
                    assert player.seekBar != null;
                    player.seekBar.setMin(0);
                }
                assert player.seekBar != null;
                player.seekBar.setMax(1000);
                player.seekBarInitialized = true;
                // An in-memory savedPosition takes priority: clearing restorePosition here skips
                // the preference lookup below.
                if (player.restorePosition && player.hasSavedPosition) {
                    player.mediaPlayer.seekTo(player.savedPosition);
                    player.restorePosition = false;
                    player.hasSavedPosition = false;
                }
                if (player.restorePosition) {
                    player.seekTimePrefs = player.context.getSharedPreferences("currentSeekTime", 0);
                    String currentSeekTime2 = player.seekTimePrefs.getString("currentSeekTime", "0");
                    // A stored "0" is treated as no saved position, so no seek is made.
                    if (!currentSeekTime2.equals("0")) {
                        player.mediaPlayer.seekTo(Long.parseLong(currentSeekTime2));
                    }
                    player.restorePosition = false;
                }
            }
            player.updateProgress();
        }
        player.progressHandler.postDelayed(player.progressRunnable, 1000);
    }

}
