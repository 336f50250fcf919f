/*
 * Adds no behaviour of its own and passes all five arguments unchanged to PlayNextRunnable, which
 * does all the work when run.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

/**
 * The previous button's delayed start: the index was already stepped back, so it starts the same
 * way as the next one.
 */
class PlayPreviousRunnable extends PlayNextRunnable {
    PlayPreviousRunnable(VodPlayerActivity activity, int index, String extension, String name, String streamType) {
        super(activity, index, extension, name, streamType);
    }
}
