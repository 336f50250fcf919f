/*
 * Callback passed to playerView.a in YouTubePlayerActivity. It stores the object it receives as
 * the activity's playbackControl, and play and pause clicks need that field to be non-null.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import com.pierfrancescosoffritti.youtubeplayer.player.i;
import com.pierfrancescosoffritti.youtubeplayer.player.l;

class YouTubeInitListener implements l {
    final YouTubePlayerActivity owner;

    YouTubeInitListener(YouTubePlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(i youTubePlayerInitListener) {
        owner.playbackControl = youTubePlayerInitListener;
        if (owner.playbackControl != null) {
            // When the activity has not started, it passes trailerId with 0.0f and moves focus to
            // the play button so a remote lands on it.
            if (!owner.isStarted) {
                youTubePlayerInitListener.a(owner.trailerId, 0.0f);
                if (!owner.playButton.isFocused()) {
                    owner.playButton.requestFocus();
                }
            }
            // The controls are shown unless both isStarted and isLoaded are true.
            if (!owner.isStarted || !owner.isLoaded) {
                owner.controlsLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
