/*
 * Runnable that opens the series episode at position when it runs. Id "1234" with extension "mkv"
 * makes the URI end in "1234.mkv".
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

import android.net.Uri;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

/**
 * Opens the episode that the prev button selected, 1.5 s after the last press: series base URL,
 * the episode id, "." and its container extension.
 */
class PrevEpisodeTask implements Runnable {
    final SeriesPlayerActivity activity;
    final int position;
    final String extension;
    final String title;

    PrevEpisodeTask(SeriesPlayerActivity activity, int position, String extension, String title) {
        this.activity = activity;
        this.position = position;
        this.extension = extension;
        this.title = title;
    }

    @Override
    public void run() {
        // Looked up when the task runs, so the episode list must still contain this position at
        // that moment.
        String episodeId = activity.episodes.get(position).getStreamId();
        // Passes wasPlaying as the auto-start flag, 0L as the start offset and the id's numeric
        // form from PlaylistHelper.parseIntOrZero.
        activity.videoPlayerView.playVideo(Uri.parse(activity.streamBaseUrl + episodeId + "." + extension),
                activity.wasPlaying, title, 0L, PlaylistHelper.parseIntOrZero(episodeId), "series",
                activity.episodes, position, 0);
        activity.videoPlayerView.start();
    }
}
