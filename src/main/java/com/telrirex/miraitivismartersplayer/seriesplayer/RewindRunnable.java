/*
 * Adds no behaviour of its own; both constructors pass the series or VOD player activity unchanged
 * to FastForwardRunnable.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

/**
 * Rewind's delayed step: the presses added up a negative offset, which the same seek applies.
 */
class RewindRunnable extends FastForwardRunnable {
    RewindRunnable(SeriesPlayerActivity activity) {
        super(activity);
    }

    RewindRunnable(VodPlayerActivity activity) {
        super(activity);
    }
}
