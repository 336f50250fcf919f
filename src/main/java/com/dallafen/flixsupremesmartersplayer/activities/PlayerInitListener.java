package com.dallafen.flixsupremesmartersplayer.activities;

/**
 * Receives the player-ready callback for the activity and keeps a reference to it, then loads the trailer.
 */
class PlayerInitListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
    final TrailerPlayerActivity activity;

    PlayerInitListener(TrailerPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.pierfrancescosoffritti.youtubeplayer.player.i youTubePlayer) {
        activity.player = youTubePlayer;
        youTubePlayer.a(activity.trailerId, 0f);
    }

}
