/*
 * Holds a movie index, extension, display name and stream type. On run it looks up that movie's
 * stream id, builds the URL from streamUrl, then loads and starts it in the player view.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

import android.net.Uri;

/**
 * Starts the movie at index after the next or previous button has rested for 1.5 s. The URL is
 * the movie base URL with the movie's stream id and extension: ".../movie/user/pass/42.mp4".
 */
class PlayNextRunnable implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String extension;
    final String name;
    final String streamType;

    PlayNextRunnable(VodPlayerActivity activity, int index, String extension, String name, String streamType) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
        this.streamType = streamType;
    }

    @Override
    public void run() {
        // index must be a valid position in movieList, or get throws IndexOutOfBoundsException.
        int streamId = activity.movieList.get(index).getStreamId();
        // The stream id is used three times: in the URL, as the fifth argument and as the last;
        // the list and index are passed along as well.
        activity.videoPlayerView.setVideoURI(Uri.parse(activity.streamUrl + streamId + "." + extension), false, name, 0L, streamId, streamType, activity.movieList, index, streamId);
        // autoPlay is set before start so playback begins on its own once the stream is ready.
        activity.videoPlayerView.autoPlay = true;
        activity.videoPlayerView.start();
    }
}
