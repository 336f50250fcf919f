/*
 * Runnable that, when run, makes the YouTube player activity's controls layout visible; whoever
 * posts it decides the timing.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class YouTubeShowViewTask implements Runnable {
    final YouTubePlayerActivity activity;

    YouTubeShowViewTask(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.controlsLayout.setVisibility(View.VISIBLE);
    }
}
