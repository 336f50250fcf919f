/*
 * The code matches NextItemTask. Only the index the caller passes makes it go back, and the list
 * and base URL are read from the activity when run.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.series;

import android.net.Uri;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

/**
 * Starts the previous movie of the list, 1.5 s after the press: its URL is the movie base URL
 * (server/movie/username/password/) followed by its stream id and extension.
 */
class PrevItemTask implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String extension;
    final String name;
    final String type;

    PrevItemTask(VodPlayerActivity activity, int index, String extension, String name, String type) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
        this.type = type;
    }

    @Override
    public void run() {
        // index must already point at the earlier item and be valid in streamList. Nothing here
        // subtracts from it.
        LiveStream item = activity.streamList.get(index);
        // With baseUrl B, id 41 and extension "mkv", the source is B + "41.mkv". The name and type
        // come from construction.
        activity.videoPlayer.setVideoSource(Uri.parse(activity.baseUrl + item.getStreamId() + "." + extension),
                true, name, 0L, item.getStreamId(), type, activity.streamList, index, 0);
        // start follows setVideoSource so the chosen item plays at once.
        activity.videoPlayer.start();
    }
}
