package com.elsara.bulldogstreamsvodsmartersplayer.activities;

/**
 * Player event listener bound to the trailer activity.
 */
class PlayerStateListener implements com.pierfrancescosoffritti.youtubeplayer.player.l
{
    final TrailerActivity activity;

    PlayerStateListener( TrailerActivity activity )
    {
        this.activity = activity;
    }

    /**
     * The player is ready: the activity keeps it for its play and pause buttons, and the trailer
     * given in the intent is loaded from its start.
     */
    @Override
    public void a( com.pierfrancescosoffritti.youtubeplayer.player.i youTubePlayer )
    {
        activity.player = youTubePlayer;
        youTubePlayer.a(activity.trailerUrl, 0f);
    }




}
