/*
 * Adds nothing of its own: the index passed in picks the earlier episode, and run comes unchanged
 * from NextEpisodeTask.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

/**
 * Starts the previous episode once the presses have settled; the work is the same as for the next.
 */
class PreviousEpisodeTask extends NextEpisodeTask {
    PreviousEpisodeTask(SeriesPlayerActivity activity, int index, String extension, String title) {
        super(activity, index, extension, title);
    }
}
