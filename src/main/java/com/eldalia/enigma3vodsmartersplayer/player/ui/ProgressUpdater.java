/*
 * A once-a-second tick for PlayerController. While media plays, it can seek to a saved or given
 * start position, sets up the seek bar once, then calls updateProgress. resumePlayback,
 * restoreSeekPending, seekOnStart and hasStartPosition decide whether a seek happens, and
 * progressInitialized marks the one-time setup. It reposts controller.progressRunnable rather than
 * itself, so that field must hold this runnable for the loop to go on.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.content.Context;
import android.os.Build;

class ProgressUpdater implements Runnable {
    final PlayerController controller;

    ProgressUpdater(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // With no player or while paused, nothing updates, but the tick is still rescheduled at
        // the end.
        if (controller.mediaPlayer != null && controller.mediaPlayer.isPlaying()) {

            int position = (int) controller.mediaPlayer.getCurrentPosition();
            int duration = (int) controller.mediaPlayer.getDuration();

            if (controller.seekBar != null) {
                if (duration > 0) {
                    // Progress in thousandths: 4,000 ms of 600,000 ms gives 6. Under 600 ms of
                    // that duration the result is 0, which allows the saved time restore.
                    long pos = 1000L * position / duration;
                    if (pos == 0) {
                        if (controller.resumePlayback || controller.restoreSeekPending) {
                            controller.seekTimePreferences = controller.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                            String currPlayingTimeDb = controller.seekTimePreferences.getString("currentSeekTime", "0");
                            // A non-numeric stored value would make parseLong throw. The default
                            // "0" seeks to the start.
                            controller.mediaPlayer.seekTo(Long.parseLong(currPlayingTimeDb));
                            controller.restoreSeekPending = false;
                        }

                        controller.mediaPlayer.getCurrentPosition();
                        controller.mediaPlayer.getDuration();
                    }
                }
            }

            // The bar range is set to 0..1000 to match the per-mille value above; setMin exists
            // only from API 26.
            if (controller.progressInitialized == false) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    assert controller.seekBar != null;
                    controller.seekBar.setMin(0);
                }
                assert controller.seekBar != null;
                controller.seekBar.setMax(1000);
                controller.progressInitialized = true;

                // An explicit startPosition takes priority; clearing both flags keeps the saved
                // time seek below from also running.
                if (controller.seekOnStart && controller.hasStartPosition) {
                    controller.mediaPlayer.seekTo(controller.startPosition);
                    controller.seekOnStart = false;
                    controller.hasStartPosition = false;
                }

                if (controller.seekOnStart) {
                    controller.seekTimePreferences = controller.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String currPlayingTimeDb = controller.seekTimePreferences.getString("currentSeekTime", "0");
                    // "0" means nothing was saved, so no seek.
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
