/*
 * Fixes the episode index, extension and title when it is created. It reads the activity's
 * episodes and streamUrl only when run, so list changes made in between are seen.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.series;

import android.net.Uri;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

/**
 * Starts the next episode, 1.5 s after the press: its URL is the series base URL
 * (server/series/username/password/) followed by the episode id and extension.
 */
class NextEpisodeTask implements Runnable {
    final SeriesPlayerActivity activity;
    final int index;
    final String extension;
    final String title;

    NextEpisodeTask(SeriesPlayerActivity activity, int index, String extension, String title) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.title = title;
    }

    @Override
    public void run() {
        // index is read as given: it must already name the episode to play, and it must be valid
        // in episodes.
        String episodeId = activity.episodes.get(index).getId();
        // With streamUrl B, id "812" and extension "mkv", the source is B + "812.mkv". The title
        // comes from construction, not from the episode.
        activity.videoView.setVideoSource(Uri.parse(activity.streamUrl + episodeId + "." + extension),
                true, title, 0L, PlayerHelper.parseIntOrZero(episodeId), "series", activity.episodes, index, 0);
        // start follows setVideoSource so playback begins on the new source.
        activity.videoView.start();
    }
}
