/*
 * Switches the series player to the episode at index in the activity's episode list, which is read
 * at the moment the runnable runs.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities;

/**
 * Loads the episode at the chosen list position once the switch delay has passed.
 */
class PrevEpisodeRunnable implements Runnable {
    final NSTIJKPlayerSeriesActivity activity;
    final int index;
    final String containerExtension;
    final String title;

    PrevEpisodeRunnable(NSTIJKPlayerSeriesActivity activity, int index, String containerExtension, String title) {
        this.activity = activity;
        this.index = index;
        this.containerExtension = containerExtension;
        this.title = title;
    }

    @Override
    public void run() {
        // If the list has shrunk below index by then, get throws IndexOutOfBoundsException;
        // playEpisode receives the episode's movie id and the full list.
        activity.playEpisode(activity.episodeList, activity.episodeList.get(index).getMovieId());
    }
}
