/*
 * Runnable that switches SeriesPlayerActivity's video view to another entry of seriesItems. It
 * builds the stream URI from baseStreamUrl, the episode's item id and the extension, then calls
 * setup with type "series", start position 0 and subtitles off, and starts playback.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

import android.net.Uri;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;

/**
 * Plays the episode at the given list index once the switch delay has passed; the stream URL is
 * the series base URL, the episode id, a dot and the container extension.
 */
class PreviousVideoTasks implements Runnable {
    final SeriesPlayerActivity activity;
    final int index;
    final String extension;
    final String name;

    PreviousVideoTasks(SeriesPlayerActivity activity, int index, String extension, String name) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
    }

    @Override
    public void run() {
        // index is not checked here, so an index outside seriesItems throws
        // IndexOutOfBoundsException when the task runs.
        MovieItem episode = activity.seriesItems.get(index);
        // The item id goes into the URL as text and through DialogHelper.parseIntOrZero for the
        // numeric argument. With id "17" and "mkv", the URI ends in "17.mkv".
        activity.videoView.setup(Uri.parse(activity.baseStreamUrl + episode.getItemId() + "." + extension), false, name, 0L,
                DialogHelper.parseIntOrZero(episode.getItemId()), "series", activity.seriesItems, index, 0);
        activity.videoView.start();
    }
}
