/*
 * Runnable that points the movie player at another entry of the activity's streamList, reading
 * streamList, basePath and currentlyPlaying at the moment it runs.
 */
package com.dallafen.flixsupremesmartersplayer.series;

import android.net.Uri;

/**
 * Loads the movie at the given place in the list once the next or previous presses have stopped,
 * with the URL made of the movie base, the stream id and its extension.
 */
class NextStreamTask implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String extension;
    final String name;
    final String icon;

    NextStreamTask(VodPlayerActivity activity, int index, String extension, String name, String icon) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public void run() {
        // index must be a valid position in streamList, otherwise get throws.
        int streamId = activity.streamList.get(index).getStreamId();
        activity.videoPlayer.autoStart = true;
        // Example: basePath B, stream id 345 and extension mp4 give B + "345.mp4"; the id is
        // passed twice.
        activity.videoPlayer.setVideoStream(Uri.parse(activity.basePath + streamId + "." + extension), activity.currentlyPlaying,
                name, 0, streamId, icon, activity.streamList, index, streamId);
        activity.videoPlayer.start();
    }
}
