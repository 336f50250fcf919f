package com.calvatec.flixpremieresmatersplayer.activities;

import com.pierfrancescosoffritti.youtubeplayer.player.l;

/**
 * Player init listener that holds a back-reference to the trailer activity.
 */
class YouTubePlayerInitListener implements l {
    final YouTubePlayerActivity activity;

    YouTubePlayerInitListener(YouTubePlayerActivity youTubePlayerActivity) {
        activity = youTubePlayerActivity;

    }
}
