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




}
