/*
 * Runnable that switches VodPlayerActivity's player to another entry of videoList. It builds the
 * stream URI from baseUrl, the entry's stream id and the extension, keeps the current subtitle
 * setting, passes name, type, list and index on with start position 0, then starts playback.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

import android.net.Uri;

import com.garvilor.dsvodsmatersplayer.model.StreamItem;

/**
 * Plays the movie at the given list index once the switch delay has passed; the stream URL is the
 * movie base URL, the movie's stream id, a dot and the container extension.
 */
class NextVideoTask implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String extension;
    final String name;
    final String type;

    NextVideoTask(VodPlayerActivity activity, int index, String extension, String name, String type) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
        this.type = type;
    }

    @Override
    public void run() {
        // index is not checked here, so an index outside videoList throws
        // IndexOutOfBoundsException when the task runs.
        StreamItem item = activity.videoList.get(index);
        int id = item.getStreamId();
        // With stream id 42 and extension "mp4", the URI is baseUrl followed by "42.mp4". The same
        // id also fills two numeric arguments.
        activity.videoPlayer.setVideoUri(Uri.parse(activity.baseUrl + id + "." + extension), activity.videoPlayer.isUsingSubtitles(),
                name, 0, id, type, activity.videoList, index, id);
        activity.videoPlayer.start();
    }
}
