// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer), not
// served by any registry: the switches of the player's built-in controls, returned by
// YouTubePlayerView.c(). The stand-in draws no built-in controls; it keeps the four switches.
package com.pierfrancescosoffritti.youtubeplayer.player;

public class PlayerUiController {

    private final boolean[] shown = {true, true, true, true};

    public void a(boolean show) {
        shown[0] = show;
    }

    public void b(boolean show) {
        shown[1] = show;
    }

    public void c(boolean show) {
        shown[2] = show;
    }

    public void d(boolean show) {
        shown[3] = show;
    }
}
