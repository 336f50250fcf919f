/*
 * Runnable that builds the stream URI from the activity's base URL, the list entry's stream id and
 * the extension. It opens that URI in the video player from position 0, starts playback and clears
 * the activity's navigating flag.
 */
package com.eldalia.enigma3vodsmartersplayer.vod.player;

import android.net.Uri;

/**
 * Opens the movie that the next button selected, once the presses have settled.
 */
class NextVideoRunnable implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String extension;
    final String name;
    final String url;

    NextVideoRunnable(VodPlayerActivity activity, int index, String extension, String name, String url) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
        this.url = url;
    }

    @Override
    public void run() {
        // index must still be valid in videoList when this runs, or get throws.
        int streamId = activity.videoList.get(index).getStreamId();
        activity.videoPlayer.openVideo(Uri.parse(activity.streamBaseUrl + streamId + "." + extension), activity.autoPlay, name,
                0, streamId, url, activity.videoList, index, streamId);
        activity.videoPlayer.start();
        activity.navigating = false;
    }
}
