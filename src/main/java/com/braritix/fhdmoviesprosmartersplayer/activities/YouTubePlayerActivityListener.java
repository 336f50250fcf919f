package com.braritix.fhdmoviesprosmartersplayer.activities;

import com.pierfrancescosoffritti.youtubeplayer.player.l;

/**
 * Keeps a reference to YouTubePlayerActivity and adds no behaviour of its own here.
 */
class YouTubePlayerActivityListener implements l {
    final YouTubePlayerActivity activity;

    YouTubePlayerActivityListener(YouTubePlayerActivity activity) {
        this.activity = activity;
    }
}
