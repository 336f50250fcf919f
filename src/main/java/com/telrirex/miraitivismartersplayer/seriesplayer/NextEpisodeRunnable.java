/*
 * Holds an episode index, extension and title. On run it builds the stream URL from the activity's
 * streamBaseUrl and that episode's vod id, loads it into the player view and starts playback.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

import android.net.Uri;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

/**
 * Starts the episode at index after the next or previous button has rested for 1.5 s. The URL is
 * the series base URL with the episode's id and extension: ".../series/user/pass/42.mkv".
 */
class NextEpisodeRunnable implements Runnable {
    final SeriesPlayerActivity activity;
    final int index;
    final String extension;
    final String title;

    NextEpisodeRunnable(SeriesPlayerActivity activity, int index, String extension, String title) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.title = title;
    }

    @Override
    public void run() {
        // index must lie within episodes, or get throws IndexOutOfBoundsException.
        String vodId = activity.episodes.get(index).getVodId();
        // The id string is also passed through PlaylistDialogHelper.parseIntOrZero for the numeric
        // argument, and the episode list and index travel with the URL.
        activity.playerView.setVideoURI(Uri.parse(activity.streamBaseUrl + vodId + "." + extension), false, title, 0, PlaylistDialogHelper.parseIntOrZero(vodId), "series", activity.episodes, index, 0);
        // autoPlay is set before start so playback begins without a further tap once the video is
        // ready.
        activity.playerView.autoPlay = true;
        activity.playerView.start();
    }
}
