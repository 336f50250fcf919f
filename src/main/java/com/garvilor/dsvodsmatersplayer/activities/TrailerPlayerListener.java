package com.garvilor.dsvodsmatersplayer.activities;

/**
 * Holds the activity so that player callbacks can reach it.
 */
class TrailerPlayerListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
    final TrailerPlayerActivity activity;

    TrailerPlayerListener(TrailerPlayerActivity TrailerPlayerActivity) {
        activity = TrailerPlayerActivity;
    }

    /**
     * Once the player is ready the screen keeps it for its play and pause buttons and loads the
     * trailer from the start.
     */
    @Override
    public void a(com.pierfrancescosoffritti.youtubeplayer.player.i player) {
        activity.playerApi = player;
        player.a(activity.trailerUrl, 0f);
    }
}
