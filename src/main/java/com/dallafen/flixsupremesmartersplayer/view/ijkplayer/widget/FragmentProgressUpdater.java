/*
 * Periodic tick for a VideoPlayerView2. While the player is playing, it restores a saved seek
 * point near the start of playback, sets up the progress bar once with a 0 to 1000 range, and
 * calls refreshProgress. It reposts fragment.progressRunnable on fragment.handler after 1000 ms
 * whether or not playback is active.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.content.Context;
import android.os.Build;

class FragmentProgressUpdater implements Runnable {

    private static final boolean assertionsOff = true;

    final VideoPlayerView2 fragment;

    FragmentProgressUpdater(VideoPlayerView2 fragment) {

        this.fragment = fragment;

    }

    @Override
    public void run() {

        if (fragment.mediaPlayer != null && fragment.mediaPlayer.isPlaying()) {

            int currentSeconds = (int) fragment.mediaPlayer.getCurrentPosition();

            int totalSeconds = (int) fragment.mediaPlayer.getDuration();

            // Scales the position to 0..1000 of the duration and tests for 0, which means under
            // one thousandth played; for a duration of 3,600,000 that covers positions below
            // 3,600.
            if (fragment.progressBar != null && totalSeconds > 0 && (currentSeconds * 1000L) / totalSeconds == 0L) {

                if (fragment.resumeSeek || fragment.seekPending) {

                    fragment.seekPrefs = fragment.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);

                    // Stored as a string that defaults to "0"; a non-numeric value makes
                    // Long.parseLong throw NumberFormatException.
                    String currentSeekTime = fragment.seekPrefs.getString("currentSeekTime", "0");

                    fragment.mediaPlayer.seekTo(Long.parseLong(currentSeekTime));

                    fragment.seekPending = false;

                }

                fragment.mediaPlayer.getCurrentPosition();

                fragment.mediaPlayer.getDuration();

            }

            if (!fragment.progressInitialized) {

                if (Build.VERSION.SDK_INT >= 26) {
                    // assertionsOff is always true, so this check never throws; progressBar must
                    // already be set before the first playing tick.
                    if (!assertionsOff && fragment.progressBar == null)
                        throw new AssertionError();
                    fragment.progressBar.setMin(0);
                }

                if (!assertionsOff && fragment.progressBar == null)
                    throw new AssertionError();

                fragment.progressBar.setMax(1000);

                fragment.progressInitialized = true;

                // An in-memory seekPosition takes priority; clearing restoreSeek here skips the
                // preference-based restore below.
                if (fragment.restoreSeek && fragment.seekPositionSet) {

                    fragment.mediaPlayer.seekTo(fragment.seekPosition);

                    fragment.restoreSeek = false;

                    fragment.seekPositionSet = false;

                }

                if (fragment.restoreSeek) {

                    fragment.seekPrefs = fragment.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);

                    String currentSeekTime = fragment.seekPrefs.getString("currentSeekTime", "0");

                    // A stored "0" is treated as no saved point, so no seek happens, but
                    // restoreSeek is still cleared.
                    if (!currentSeekTime.equals("0")) {

                        fragment.mediaPlayer.seekTo(Long.parseLong(currentSeekTime));

                    }

                    fragment.restoreSeek = false;

                }

            }

            fragment.refreshProgress();

        }

        fragment.handler.postDelayed(fragment.progressRunnable, 1000L);

    }
}
