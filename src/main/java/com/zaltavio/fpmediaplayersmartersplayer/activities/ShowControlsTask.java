/*
 * Runnable that YouTubePlayerActivity posts 2000 ms after setup to make the custom playback
 * controls layout visible.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class ShowControlsTask implements Runnable {
    final YouTubePlayerActivity owner;

    ShowControlsTask(YouTubePlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controlsLayout.setVisibility(View.VISIBLE);
    }
}
