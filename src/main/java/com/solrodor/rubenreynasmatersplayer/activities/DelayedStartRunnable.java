/*
 * Deferred task posted after an image loads; when it runs, it shows another random backdrop on the
 * detail activity.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

class DelayedStartRunnable implements Runnable {
    final VideoPlaybackCallback parent;

    DelayedStartRunnable(VideoPlaybackCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.showRandomBackdrop();
    }
}
