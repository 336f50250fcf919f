/*
 * Posted with a delay of 0 ms by VideoPlaybackDelayListener when its image fails to load, it asks
 * that listener's activity to show a random backdrop.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

class ImmediatePlaybackStartRunnable implements Runnable {

    final VideoPlaybackDelayListener owner;

    ImmediatePlaybackStartRunnable(VideoPlaybackDelayListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.activity.showRandomBackdrop();
    }
}
