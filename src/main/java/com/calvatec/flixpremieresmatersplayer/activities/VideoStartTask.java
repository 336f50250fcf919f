/*
 * Runnable posted with zero delay after the video image fails to load, which starts the detail
 * activity's backdrop slideshow.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

class VideoStartTask implements Runnable {
    final VideoStateCallback owner;

    VideoStartTask(VideoStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.startBackdropSlideshow();
    }
}
