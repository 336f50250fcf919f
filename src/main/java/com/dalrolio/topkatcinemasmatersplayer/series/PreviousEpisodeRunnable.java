/*
 * Starts the episode at one fixed position of SeriesPlayerActivity.episodes, built from
 * streamBaseUrl, the episode id and the stored extension.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

import android.net.Uri;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

/**
 * Runs 1.5 s after the last previous press: plays the episode the list index now points at, its URL
 * made of the series base (server/series/username/password/), its id and its extension.
 */
class PreviousEpisodeRunnable implements Runnable {
    final SeriesPlayerActivity activity;
    final int index;
    final String extension;
    final String title;

    PreviousEpisodeRunnable(SeriesPlayerActivity activity, int index, String extension, String title) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.title = title;
    }

    @Override
    public void run() {
        // The index is fixed when the task is built, so the list must still reach that position
        // when it runs, or get throws IndexOutOfBoundsException.
        String id = activity.episodes.get(index).getId();
        // Id "1234" with extension "mkv" gives streamBaseUrl + "1234.mkv"; playback starts at
        // position 0 with type "series".
        activity.videoPlayer.setVideoUri(Uri.parse(activity.streamBaseUrl + id + "." + extension), true, title, 0L,
                PlaylistDialogs.toIntOrZero(id), "series", activity.episodes, index, 0);
        activity.videoPlayer.start();
    }
}
