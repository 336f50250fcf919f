package com.dallafen.flixsupremesmartersplayer.activities;

/**
 * Receives the player-ready callback for the activity and keeps a reference to it.
 */
class PlayerInitListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
    final TrailerPlayerActivity activity;

    PlayerInitListener(TrailerPlayerActivity activity) {
        this.activity = activity;
    }

}
