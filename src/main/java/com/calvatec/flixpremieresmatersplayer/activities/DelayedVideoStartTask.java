/*
 * Runnable, posted with an eight-second delay after the video image loads, that starts the detail
 * activity's backdrop slideshow.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

class DelayedVideoStartTask implements Runnable {
    final VideoStateCallback owner;

    DelayedVideoStartTask(VideoStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.startBackdropSlideshow();
    }
}
