package com.solrodor.rubenreynasmatersplayer.activities;

import com.pierfrancescosoffritti.youtubeplayer.player.i;
import com.pierfrancescosoffritti.youtubeplayer.player.l;

/**
 * Initialization callback passed to playerView: keeps the ready player in the activity and loads
 * the trailer.
 */
class PlayerInitListener  implements l
{
    final YouTubePlayerActivity activity;

    PlayerInitListener(final YouTubePlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(i youTubePlayer)
    {
        // Keeps the ready player for the play and pause buttons and starts the trailer.
        activity.player = youTubePlayer;
        youTubePlayer.a(activity.trailerId, 0f);
    }
}
