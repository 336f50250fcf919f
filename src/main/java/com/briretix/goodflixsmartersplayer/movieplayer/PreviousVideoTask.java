/*
 * Starts the movie at a stored list index: it clears the activity's switching flag, then asks the
 * activity to play the stream list from that item's stream id.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

/** Plays the movie the previous button chose, once the presses have stopped. */
class PreviousVideoTask implements Runnable {
    final VodPlayerActivity activity;
    final int index;
    final String containerExtension;
    final String streamName;
    final String streamType;

    PreviousVideoTask(VodPlayerActivity activity, int index, String containerExtension, String streamName, String streamType) {
        this.activity = activity;
        this.index = index;
        this.containerExtension = containerExtension;
        this.streamName = streamName;
        this.streamType = streamType;
    }

    @Override
    public void run() {
        // Cleared first, so the flag is already false while playStream() runs.
        activity.isSwitching = false;
        // The id is looked up when this runs, not when the task was built, so index must still lie
        // within streamList then, or get() throws IndexOutOfBoundsException.
        activity.playStream(activity.streamList, activity.streamList.get(index).getStreamId());
    }
}
