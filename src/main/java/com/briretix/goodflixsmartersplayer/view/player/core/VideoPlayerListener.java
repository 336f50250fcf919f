/*
 * Adds no behaviour: the constructor passes the movie activity and completed flag up, so a
 * prepared stream starts and an error shows a toast, just as in PlayerEventListener.
 */
package com.briretix.goodflixsmartersplayer.view.player.core;

import com.briretix.goodflixsmartersplayer.movieplayer.VodPlayerActivity;
import com.briretix.goodflixsmartersplayer.view.player.widget.PlayerEventListener;

/** The movie player's playback events; they are the series player's, in PlayerEventListener. */
public class VideoPlayerListener extends PlayerEventListener {
    public VideoPlayerListener(VodPlayerActivity activity, boolean completed) {
        super(activity, completed);
    }
}
