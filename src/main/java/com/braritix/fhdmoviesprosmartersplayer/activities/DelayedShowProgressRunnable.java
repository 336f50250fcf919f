/*
 * Runnable posted by the delayed video-image callback after a failed load; when run it asks the
 * movie detail screen to show a random backdrop.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

class DelayedShowProgressRunnable implements Runnable {
    final DelayedVideoLoadListener outer;

    DelayedShowProgressRunnable(DelayedVideoLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.showRandomBackdrop();
    }
}
