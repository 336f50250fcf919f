/*
 * Deferred task, posted from the image-load error path, that asks the detail activity to show
 * another random backdrop.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

class DelayedBackgroundRunnable implements Runnable {
    final VideoPlaybackCallback parent;

    DelayedBackgroundRunnable(VideoPlaybackCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.showRandomBackdrop();
    }
}
