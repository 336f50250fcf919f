/*
 * Adds no behaviour of its own and passes the series activity, index, extension and title
 * unchanged to NextEpisodeRunnable.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

/**
 * The previous button's delayed start: the index was already stepped back, so it starts the same
 * way as the next one.
 */
class PreviousEpisodeRunnable extends NextEpisodeRunnable {
    PreviousEpisodeRunnable(SeriesPlayerActivity activity, int index, String extension, String title) {
        super(activity, index, extension, title);
    }
}
