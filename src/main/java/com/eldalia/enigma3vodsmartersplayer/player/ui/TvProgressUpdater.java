/*
 * Runs the same once-a-second progress tick for TvPlayerController. While playing, it may seek to
 * a saved or given start time, configures the seek bar on the first playing tick, and calls
 * updateProgress. The controller's flags choose which seek, if any, happens, and
 * progressInitialized keeps the setup to one run. It reposts controller.progressRunnable, so the
 * loop only continues while that field holds this runnable.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.content.Context;
import android.os.Build;

class TvProgressUpdater implements Runnable {
    final TvPlayerController controller;

    TvProgressUpdater(TvPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Paused or missing player: no update, but the repost at the end still happens.
        if (controller.mediaPlayer != null && controller.mediaPlayer.isPlaying()) {

            int position = (int) controller.mediaPlayer.getCurrentPosition();
            int duration = (int) controller.mediaPlayer.getDuration();

            if (controller.seekBar != null) {
                if (duration > 0) {
                    // Per-mille progress: 30,000 ms into 3,000,000 ms gives 10. Anything under
                    // 3,000 ms of that duration gives 0 and allows the restore.
                    long pos = 1000L * position / duration;
                    if (pos == 0) {
                        if (controller.resumePlayback || controller.restoreSeekPending) {
                            controller.seekTimePreferences = controller.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                            String currPlayingTimeDb = controller.seekTimePreferences.getString("currentSeekTime", "0");
                            // The saved time is stored as a string; a non-numeric value makes
                            // parseLong throw, and "0" seeks to the start.
                            controller.mediaPlayer.seekTo(Long.parseLong(currPlayingTimeDb));
                            controller.restoreSeekPending = false;
                        }

                        controller.mediaPlayer.getCurrentPosition();
                        controller.mediaPlayer.getDuration();
                    }
                }
            }

            // The 0..1000 range matches the per-mille progress; setMin exists only on API 26 and
            // later.
            if (controller.progressInitialized == false) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    assert controller.seekBar != null;
                    controller.seekBar.setMin(0);
                }
                assert controller.seekBar != null;
                controller.seekBar.setMax(1000);
                controller.progressInitialized = true;

                // A given startPosition wins; both flags are cleared so the saved time branch
                // below is skipped.
                if (controller.seekOnStart && controller.hasStartPosition) {
                    controller.mediaPlayer.seekTo(controller.startPosition);
                    controller.seekOnStart = false;
                    controller.hasStartPosition = false;
                }

                if (controller.seekOnStart) {
                    controller.seekTimePreferences = controller.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String currPlayingTimeDb = controller.seekTimePreferences.getString("currentSeekTime", "0");
                    // A stored "0" counts as no saved time.
                    if (!currPlayingTimeDb.equals("0")) {
                        controller.mediaPlayer.seekTo(Long.parseLong(currPlayingTimeDb));
                    }
                    controller.seekOnStart = false;
                }
            }

            controller.updateProgress();
        }
        controller.progressHandler.postDelayed(controller.progressRunnable, 1000);
    }
}
