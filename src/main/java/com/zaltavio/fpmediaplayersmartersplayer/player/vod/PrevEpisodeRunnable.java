/*
 * Adds nothing of its own: the index passed in picks the earlier movie, and run comes unchanged
 * from NextEpisodeRunnable.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

/**
 * Starts the previous movie once the presses have settled; the work is the same as for the next.
 */
class PrevEpisodeRunnable extends NextEpisodeRunnable {
    PrevEpisodeRunnable(VodPlayerActivity activity, int index, String extension, String name, String type) {
        super(activity, index, extension, name, type);
    }
}
