package com.calvatec.flixpremieresmatersplayer.activities;

import com.pierfrancescosoffritti.youtubeplayer.player.i;
import com.pierfrancescosoffritti.youtubeplayer.player.l;

/**
 * Player init listener: keeps the ready player in the trailer activity and loads the trailer.
 */
class YouTubePlayerInitListener implements l {
    final YouTubePlayerActivity activity;

    YouTubePlayerInitListener(YouTubePlayerActivity youTubePlayerActivity) {
        activity = youTubePlayerActivity;

    }

    @Override
    public void a(i youTubePlayer) {
        activity.playerController = youTubePlayer;
        youTubePlayer.a(activity.youTubeTrailerId, 0f);
    }
}
