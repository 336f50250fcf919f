/*
 * Bridges a java.util.Timer to a Handler: every time the timer fires, the given Runnable is posted
 * to the Handler.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SeriesAutoScrollTimerTask extends TimerTask {
    final SeriesDetailActivity activity;
    final Handler handler;
    final Runnable runnable;

    SeriesAutoScrollTimerTask(SeriesDetailActivity seriesDetailActivity, Handler handler, Runnable runnable) {
        this.activity = seriesDetailActivity;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's own thread, so posting makes the Runnable run on
        // the Handler's thread instead, which is where view changes belong.
        this.handler.post(this.runnable);
    }
}
