/*
 * Calls hideControls on whichever player activity it was built for. Exactly one of the two fields
 * is set, chosen by the constructor used.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities;

/**
 * Hides the player controls once the delay after the last interaction has run out.
 */
class ControlsHideRunnable implements Runnable {
    private NSTIJKPlayerVODActivity vodActivity;
    private NSTIJKPlayerSeriesActivity seriesActivity;

    ControlsHideRunnable(NSTIJKPlayerVODActivity activity) {
        this.vodActivity = activity;
    }

    ControlsHideRunnable(NSTIJKPlayerSeriesActivity activity) {
        this.seriesActivity = activity;
    }

    @Override
    public void run() {
        // vodActivity is used when it is set; otherwise seriesActivity must be non-null.
        if (vodActivity != null) {
            vodActivity.hideControls();
        } else {
            seriesActivity.hideControls();
        }
    }
}
