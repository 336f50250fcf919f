/*
 * Switches the VOD player to the movie at index in the activity's movie list, which is read only
 * when the runnable fires.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities;

/**
 * Loads the movie at the chosen list position once the switch delay has passed.
 */
class PreviousVideoRunnable implements Runnable {
    final NSTIJKPlayerVODActivity activity;
    final int index;
    final String containerExtension;
    final String title;
    final String streamType;

    PreviousVideoRunnable(NSTIJKPlayerVODActivity activity, int index, String containerExtension, String title, String streamType) {
        this.activity = activity;
        this.index = index;
        this.containerExtension = containerExtension;
        this.title = title;
        this.streamType = streamType;
    }

    @Override
    public void run() {
        // index must still be valid for movieList at that point, or get throws
        // IndexOutOfBoundsException; playVideoAt gets the stream id of that movie and the whole
        // list.
        activity.playVideoAt(activity.movieList, activity.movieList.get(index).getStreamId());
    }
}
