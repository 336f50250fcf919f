package com.solrodor.rubenreynasmatersplayer.activities;

import com.pierfrancescosoffritti.youtubeplayer.player.i;
import com.pierfrancescosoffritti.youtubeplayer.player.l;

/**
 * Initialization callback passed to playerView. Its callback body is empty, so the activity's
 * player field is never set here.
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
    }
}
