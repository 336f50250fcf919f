/*
 * Periodic task for a VideoPlayerView. While the player is playing, it restores a saved position
 * near the start, sets the seek bar range once, applies a pending start or saved seek, and
 * refreshes progress. Its last step reposts owner.updateRunnable on owner.updateHandler after one
 * second, whether or not anything is playing, so ticks go on through pauses and a null player.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.content.Context;
import android.os.Build;

class SeekBarUpdater implements Runnable {

    final VideoPlayerView owner;

    SeekBarUpdater(VideoPlayerView player) {
        owner = player;
    }

    @Override
    public void run() {
        if (owner.mediaPlayer != null && owner.mediaPlayer.isPlaying()) {
            int currentPosition = (int) owner.mediaPlayer.getCurrentPosition();
            int duration = (int) owner.mediaPlayer.getDuration();

            // True while the position is under a thousandth of the duration, with long arithmetic
            // against int overflow; for 7,200,000 ms that is the first 7,200 ms.
            if (owner.seekBar != null && duration > 0 && currentPosition * 1000L / duration == 0L) {
                // near the start of playback: restore the saved seek position

                if ((owner.isInitialized) || (owner.isMirrored)) {

                    owner.settingsPrefs = owner.activity.getSharedPreferences(
                            "currentSeekTime", Context.MODE_PRIVATE);
                    // A missing key gives "0", a seek to the start; a non-numeric stored value
                    // makes Long.parseLong throw.
                    String seekPosition = owner.settingsPrefs.getString("currentSeekTime", "0");
                    owner.mediaPlayer.seekTo(Long.parseLong(seekPosition));
                    // Both flags are cleared so this seek runs once rather than on each tick in
                    // the opening span.
                    owner.isInitialized = false;
                    owner.isMirrored = false;
                }

                owner.mediaPlayer.getCurrentPosition();
                owner.mediaPlayer.getDuration();
            }

            // Explicitly setting the maximum (min and max are expected to be set here).

            if (!owner.isPrepared)
            {
                if (Build.VERSION.SDK_INT >= 26) {
                    assert owner.seekBar != null;
                    owner.seekBar.setMin(0);
                }
                assert owner.seekBar != null;
                // The range 0 to 1000 is the same per-mille scale the start check uses.
                owner.seekBar.setMax(1000);
                owner.isPrepared = true;

                // This is checked before the lone isLooping case and clears isLooping, so
                // startPosition wins over the saved time when both flags are set.
                if (owner.isLooping && owner.isMuted) {
                    owner.mediaPlayer.seekTo( owner.startPosition );
                    owner.isLooping = false;
                    owner.isMuted = false;
                }

                if (owner.isLooping) {
                    owner.settingsPrefs = owner.activity.getSharedPreferences(
                            "currentSeekTime", Context.MODE_PRIVATE);
                    String seekPosition = owner.settingsPrefs.getString("currentSeekTime", "0");
                    // A stored "0" or a missing key means no seek.
                    if (!seekPosition.equals("0"))
                        owner.mediaPlayer.seekTo(Long.parseLong(seekPosition));
                    owner.isLooping = false;
                }

            }
            owner.updateProgress();
        }

        // re-executing after 1 second
        owner.updateHandler.postDelayed(owner.updateRunnable, 1000);
    }
}
