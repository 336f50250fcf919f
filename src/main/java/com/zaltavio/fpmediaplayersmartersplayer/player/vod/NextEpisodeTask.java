/*
 * Captures the target index and the title at creation. When run, it reads the episode at that
 * index from the activity's episodeList, so the list must still hold that index then, or get
 * throws.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

import android.net.Uri;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

/**
 * Starts the episode at index once the next/previous presses have settled: the stream URL is the
 * series base URL (server/series/user/password/), the episode id and the extension.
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
        String id = activity.episodeList.get(index).getId();
        // The id string goes into the URL as is, e.g. 567 and mkv give streamBaseUrl followed by
        // 567.mkv. It passes through parseIntOrZero for the numeric argument, the type is always
        // series and the last argument is always 0.
        activity.videoPlayer.setVideoUri(Uri.parse(activity.streamBaseUrl + id + "." + extension), false, title, 0,
                PlaylistDialogs.parseIntOrZero(id), "series", activity.episodeList, index, 0);
        activity.videoPlayer.start();
    }
}
