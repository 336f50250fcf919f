/*
 * Plays the series entry at a fixed list position. The index is looked up in the activity's
 * seriesList only when run is called, and that entry's id is handed to playSeriesItem together
 * with the whole list.
 */
package com.solrodor.rubenreynasmatersplayer.series;

/**
 * Plays the episode at the chosen list position, 1.5 s after the last next/previous press.
 */
class PreviousVideoStarter implements Runnable {
    final SeriesPlayerActivity activity;
    final int index;
    final String extension;
    final String name;

    PreviousVideoStarter(SeriesPlayerActivity activity, int index, String extension, String name) {
        this.activity = activity;
        this.index = index;
        this.extension = extension;
        this.name = name;
    }

    @Override
    public void run() {
        // The index must still be inside seriesList when this runs; if the list shrank in the
        // meantime, get throws IndexOutOfBoundsException.
        activity.playSeriesItem(activity.seriesList, activity.seriesList.get(index).getId());
    }
}
