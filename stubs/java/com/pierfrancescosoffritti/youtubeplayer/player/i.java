// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer), not
// served by any registry: the player handle. There is no YouTube renderer behind it; it records the
// video it is asked to load and whether it is playing.
package com.pierfrancescosoffritti.youtubeplayer.player;

public class i {

    private String videoId;
    private float startSeconds;
    private boolean playing;

    /** Loads a video and starts it at the given second. */
    public void a(String videoId, float startSeconds) {
        this.videoId = videoId;
        this.startSeconds = startSeconds;
        playing = true;
    }

    /** Plays. */
    public void a() {
        playing = videoId != null;
    }

    /** Pauses. */
    public void b() {
        playing = false;
    }

    public String getVideoId() {
        return videoId;
    }
}
