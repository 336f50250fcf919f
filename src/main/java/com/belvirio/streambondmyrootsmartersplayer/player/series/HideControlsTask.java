/*
 * One Runnable type serves both player screens. Each constructor sets one target and leaves the
 * other null, and run calls whichever one was set.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.series;

/**
 * Hides the player controls when the auto-hide delay of either player screen runs out.
 */
class HideControlsTask implements Runnable {
    final VodPlayerActivity vodActivity;
    final SeriesPlayerActivity seriesActivity;

    HideControlsTask(VodPlayerActivity activity) {
        this.vodActivity = activity;
        this.seriesActivity = null;
    }

    HideControlsTask(SeriesPlayerActivity activity) {
        this.vodActivity = null;
        this.seriesActivity = activity;
    }

    @Override
    public void run() {
        // Both constructors need a non-null activity. If either argument was null, run reaches the
        // else branch with seriesActivity null.
        if (vodActivity != null) {
            vodActivity.hideControlsLayout();
        } else {
            seriesActivity.hideControls();
        }
    }
}
