/*
 * Captures the target index and the stream details at creation. When run, it reads the stream at
 * that index from the activity's streamList, so the list must still hold that index then, or get
 * throws.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

import android.net.Uri;

/**
 * Starts the movie at index of the screen's list once the next/previous presses have settled:
 * the stream URL is the screen's base URL (server/movie/user/password/), the stream id and the
 * extension.
 */
class NextEpisodeRunnable implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String extension;
    final String name;
    final String type;

    NextEpisodeRunnable(VodPlayerActivity activity, int index, String extension, String name, String type) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
        this.type = type;
    }

    @Override
    public void run() {
        int streamId = activity.streamList.get(index).getStreamId();
        // With stream id 1234 and extension mp4, the URI is baseUrl followed by 1234.mp4. The
        // stream id is passed twice, along with the list and the index.
        activity.videoView.setVideoUri(Uri.parse(activity.baseUrl + streamId + "." + extension), false, name, 0,
                streamId, type, activity.streamList, index, streamId);
        // start follows setVideoUri so playback begins at once.
        activity.videoView.start();
    }
}
