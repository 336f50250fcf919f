/*
 * Starts the movie at one fixed position of VodPlayerActivity.streamList, built from baseUrl, the
 * stream id and the stored extension.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

import android.net.Uri;

/**
 * Runs 1.5 s after the last next press: plays the movie the list index now points at, its URL made
 * of the server base (server/movie/username/password/), its stream id and its extension.
 */
class NextVideoTask implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String extension;
    final String title;
    final String icon;

    NextVideoTask(VodPlayerActivity activity, int index, String extension, String title, String icon) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public void run() {
        // The index is fixed when the task is built; if the list has shrunk below it, get throws
        // IndexOutOfBoundsException.
        int id = activity.streamList.get(index).getStreamId();
        // Stream id 57 with extension "mp4" gives baseUrl + "57.mp4"; the id fills both id
        // arguments and the icon takes the type's place.
        activity.playerView.setVideoUri(Uri.parse(activity.baseUrl + id + "." + extension), activity.useHardwareDecoder,
                title, 0, id, icon, activity.streamList, index, id);
        activity.playerView.start();
    }
}
