/*
 * Posted on a Handler by VideoPlaybackDelayListener 8000 ms after its image loads, it asks that
 * listener's activity to show a random backdrop.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

class DelayedPlaybackStartRunnable implements Runnable {

    final VideoPlaybackDelayListener owner;

    DelayedPlaybackStartRunnable(VideoPlaybackDelayListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.activity.showRandomBackdrop();
    }
}
