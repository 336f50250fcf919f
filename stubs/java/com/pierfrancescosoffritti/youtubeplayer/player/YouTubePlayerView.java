// Stand-in for the old YouTube player library's view (com.pierfrancescosoffritti.youtubeplayer),
// not served by any registry. A YouTube renderer is not rebuilt: this is a plain frame that holds
// the apps' own control overlay and hands a recording player (i) to the init listener.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    private final PlayerUiController uiController = new PlayerUiController();
    private final i player = new i();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerUiController c() {
        return uiController;
    }

    /** Initialises the player; the listener gets it on the main thread once the view is ready. */
    public void a(final l listener, boolean handleNetworkEvents) {
        // This stub ignores handleNetworkEvents and calls the listener without loading any YouTube
        // page first.
        post(() -> listener.a(player));
    }
}
