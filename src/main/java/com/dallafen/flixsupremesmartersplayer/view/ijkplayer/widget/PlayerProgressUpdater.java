/*
 * Periodic tick for a VideoPlayerView. While playing, it restores a saved seek point near the
 * start of playback, sets up the progress bar once with a 0 to 1000 range, and calls
 * refreshProgress. It reposts player.progressRunnable on player.handler after 1000 ms whether or
 * not playback is active.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.content.Context;
import android.os.Build;

class PlayerProgressUpdater implements Runnable {

    private static final boolean assertionsOff = true;

    final VideoPlayerView player;

    PlayerProgressUpdater(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            int currentSeconds = (int) player.mediaPlayer.getCurrentPosition();
            int totalSeconds = (int) player.mediaPlayer.getDuration();
            // Scales the position to 0..1000 of the duration and tests for 0, which means under
            // one thousandth played; for a duration of 3,600,000 that covers positions below
            // 3,600.
            if (player.progressBar != null && totalSeconds > 0 && (currentSeconds * 1000L) / totalSeconds == 0L) {
                if (player.resumeSeek || player.seekPending) {
                    player.seekPrefs = player.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String currentSeekTime = player.seekPrefs.getString("currentSeekTime", "0");
                    // The preference value defaults to "0"; a non-numeric string makes
                    // Long.parseLong throw NumberFormatException.
                    player.mediaPlayer.seekTo(Long.parseLong(currentSeekTime));
                    player.seekPending = false;
                }
                player.mediaPlayer.getCurrentPosition();
                player.mediaPlayer.getDuration();
            }
            if (!player.progressInitialized) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // assertionsOff is always true, so this check never throws; progressBar must
                    // be set before the first playing tick.
                    if (!assertionsOff && player.progressBar == null) throw new AssertionError();
                    player.progressBar.setMin(0);
                }
                if (!assertionsOff && player.progressBar == null) throw new AssertionError();
                player.progressBar.setMax(1000);
                player.progressInitialized = true;
                // An in-memory seekPosition wins; clearing restoreSeek here skips the
                // preference-based restore below.
                if (player.restoreSeek && player.seekPositionSet) {
                    player.mediaPlayer.seekTo(player.seekPosition);
                    player.restoreSeek = false;
                    player.seekPositionSet = false;
                }
                if (player.restoreSeek) {
                    player.seekPrefs = player.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
                    String currentSeekTime = player.seekPrefs.getString("currentSeekTime", "0");
                    // A stored "0" means no saved point, so no seek happens, but restoreSeek is
                    // still cleared.
                    if (!currentSeekTime.equals("0")) {
                        player.mediaPlayer.seekTo(Long.parseLong(currentSeekTime));
                    }
                    player.restoreSeek = false;
                }
            }
            player.refreshProgress();
        }
        player.handler.postDelayed(player.progressRunnable, 1000L);
    }
}
