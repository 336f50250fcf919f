// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer), not
// served by any registry: the callback that YouTubePlayerView.a(l, boolean) calls with the player
// once it is ready. Listeners that need no player leave it out.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface l {

    default void a(i youTubePlayer) {
    }
}
