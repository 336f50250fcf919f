/*
 * Starts the episode at a stored list index: it clears the activity's seeking flag, then asks the
 * activity to play the series list from that episode's id.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

/** Plays the episode the next button chose, once the presses have stopped. */
class NextEpisodeRunnable implements Runnable {
    final SeriesPlayerActivity activity;
    final int index;
    final String containerExtension;
    final String title;

    NextEpisodeRunnable(SeriesPlayerActivity activity, int index, String containerExtension, String title) {
        this.activity = activity;
        this.index = index;
        this.containerExtension = containerExtension;
        this.title = title;
    }

    @Override
    public void run() {
        // Cleared first, so the flag is already false while playSeries() runs.
        activity.isSeeking = false;
        // The id is read from seriesList only when this runs, so index must still be valid for the
        // list then, or get() throws.
        activity.playSeries(activity.seriesList, activity.seriesList.get(index).getVodId());
    }
}
