package com.braritix.fhdmoviesprosmartersplayer.activities;

import com.pierfrancescosoffritti.youtubeplayer.player.i;
import com.pierfrancescosoffritti.youtubeplayer.player.l;

/**
 * Receives the ready player for YouTubePlayerActivity, keeps it for the play and pause buttons and
 * loads the trailer.
 */
class YouTubePlayerActivityListener implements l {
    final YouTubePlayerActivity activity;

    YouTubePlayerActivityListener(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i youTubePlayer) {
        activity.player = youTubePlayer;
        youTubePlayer.a(activity.trailerId, 0f);
    }
}
