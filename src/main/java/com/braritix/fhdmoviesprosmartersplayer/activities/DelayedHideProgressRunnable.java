/*
 * Runnable posted by the delayed video-image callback after a successful load; when run it asks
 * the movie detail screen to show a random backdrop.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

class DelayedHideProgressRunnable implements Runnable {
    final DelayedVideoLoadListener outer;

    DelayedHideProgressRunnable(DelayedVideoLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.showRandomBackdrop();
    }
}
