package com.eldalia.enigma3vodsmartersplayer.activities;

/**
 * Listener handed to the trailer player when it is initialized.
 */
class TrailerPlayerInitListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
    /**
     * The trailer activity that created this listener in initPlayer.
     */
    final TrailerPlayerActivity activity;

    TrailerPlayerInitListener(TrailerPlayerActivity activity) {
        this.activity = activity;
    }

    /** The player is ready: it is kept for the play and pause buttons and loads the trailer. */
    @Override
    public void a(com.pierfrancescosoffritti.youtubeplayer.player.i youTubePlayer) {
        activity.player = youTubePlayer;
        youTubePlayer.a(activity.trailerUrl, 0f);
    }
}
