/*
 * Plays the movie at a fixed list position. The index is read from the activity's videoList only
 * when run is called, so the list at run time decides which stream plays. The stream id of that
 * entry and the full list go to playListItem.
 */
package com.solrodor.rubenreynasmatersplayer.series;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

/**
 * Plays the movie at the chosen list position, 1.5 s after the last next/previous press.
 */
class PreviousVideoTask implements Runnable {
    final MoviePlayerActivity activity;
    final int index;
    final String extension;
    final String title;
    final String type;

    PreviousVideoTask(MoviePlayerActivity activity, int index, String extension, String title, String type) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.title = title;
        this.type = type;
    }

    @Override
    public void run() {
        // The index must still be within videoList at this point; a shorter list makes get throw
        // IndexOutOfBoundsException.
        LiveStream item = activity.videoList.get(index);
        activity.playListItem(activity.videoList, item.getStreamId());
    }
}
