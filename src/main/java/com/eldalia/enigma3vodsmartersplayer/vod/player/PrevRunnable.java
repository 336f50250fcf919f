/*
 * Runnable that forms the stream URI from streamBaseUrl, the stream id at index and the extension.
 * It opens the stream from position 0 with the activity's autoPlay setting, starts it and resets
 * navigating.
 */
package com.eldalia.enigma3vodsmartersplayer.vod.player;

import android.net.Uri;

/**
 * Opens the movie that the previous button selected, once the presses have settled.
 */
class PrevRunnable implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String extension;
    final String name;
    final String url;

    PrevRunnable(VodPlayerActivity activity, int index, String extension, String name, String url) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
        this.url = url;
    }

    @Override
    public void run() {
        // The list may change between scheduling and running; index has to be in range then.
        int streamId = activity.videoList.get(index).getStreamId();
        activity.videoPlayer.openVideo(Uri.parse(activity.streamBaseUrl + streamId + "." + extension), activity.autoPlay, name,
                0, streamId, url, activity.videoList, index, streamId);
        activity.videoPlayer.start();
        activity.navigating = false;
    }
}
