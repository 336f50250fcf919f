package com.garvilor.dsvodsmatersplayer.activities;

/**
 * Holds the activity so that player callbacks can reach it.
 */
class TrailerPlayerListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
    final TrailerPlayerActivity activity;

    TrailerPlayerListener(TrailerPlayerActivity TrailerPlayerActivity) {
        activity = TrailerPlayerActivity;
    }
}
