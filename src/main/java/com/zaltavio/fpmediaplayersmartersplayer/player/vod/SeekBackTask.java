/*
 * Inherits run unchanged, so the direction comes only from the sign of seekOffsetMs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

/**
 * Applies the (negative) seek offset of the rewind presses; the work is the same as forward.
 */
class SeekBackTask extends SeekForwardTask {
    SeekBackTask(SeriesPlayerActivity activity) {
        super(activity);
    }
}
