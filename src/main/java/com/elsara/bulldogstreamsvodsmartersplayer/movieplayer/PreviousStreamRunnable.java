/*
 * Runnable that opens movie playlist entry index when it runs. The int stream id is written in
 * decimal, so id 987 with "mp4" gives a URI ending "987.mp4".
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

import android.net.Uri;

/**
 * Opens the movie that the previous button selected, 1.5 s after the last press: base URL, the
 * movie's stream id, "." and its container extension.
 */
class PreviousStreamRunnable implements Runnable {
    final MoviePlayerActivity activity;
    final int index;
    final String extension;
    final String name;
    final String streamType;

    PreviousStreamRunnable(MoviePlayerActivity activity, int index, String extension, String name, String streamType) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
        this.streamType = streamType;
    }

    @Override
    public void run() {
        // Fetched at run time, so the playlist must still contain index when the runnable fires.
        int streamId = activity.playlist.get(index).getStreamId();
        // The same streamId fills both the stream-id slot and the last argument, and the start
        // offset is 0L.
        activity.playerView.setStreamSource(Uri.parse(activity.baseUrl + streamId + "." + extension),
                activity.autoPlay, name, 0L, streamId, streamType, activity.playlist, index, streamId);
        activity.playerView.start();
        // Reset only after the new source has been set and started.
        activity.channelChanging = false;
    }
}
