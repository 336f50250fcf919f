/*
 * Delayed task that makes the trailer player's custom controls layout visible; the activity posts
 * it two seconds after setting up the player.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class ShowControlsRunnable implements Runnable {
    final YouTubePlayerActivity activity;

    ShowControlsRunnable(YouTubePlayerActivity youTubePlayerActivity) {
        activity = youTubePlayerActivity;
    }

    public void run() {
        activity.controlsLayout.setVisibility(View.VISIBLE);
    }
}
