/*
 * Runnable that moves the episode player to the entry at index, taking episodeList, streamBaseUrl
 * and wasPlayingBeforeSwitch from the activity at run time, so changes made after it was queued
 * are used.
 */
package com.dallafen.flixsupremesmartersplayer.series;

import android.net.Uri;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

/**
 * Loads the episode at the given place in the list once the next or previous presses have
 * stopped, with the URL made of the series base, the episode id and its extension.
 */
class PreviousEpisodeTask implements Runnable {
    final SeriesPlayerActivity activity;
    final int index;
    final String extension;
    final String name;

    PreviousEpisodeTask(SeriesPlayerActivity activity, int index, String extension, String name) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
    }

    @Override
    public void run() {
        // An index outside episodeList makes get throw IndexOutOfBoundsException.
        String id = activity.episodeList.get(index).getId();
        // Example: base B, id 7 and extension mp4 give B + "7.mp4".
        activity.videoPlayer.setVideoUri(Uri.parse(activity.streamBaseUrl + id + "." + extension), activity.wasPlayingBeforeSwitch,
                name, 0L, DialogHelper.parseIntOrZero(id), "series", activity.episodeList, index, 0);
        activity.videoPlayer.autoPlay = true;
        activity.videoPlayer.start();
        // Reset only after start, so the flag stays up for the whole switch.
        activity.isSwitchingEpisode = false;
    }
}
