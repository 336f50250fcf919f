/*
 * Moves work from the Timer's background thread to the Handler's thread: each tick only posts the
 * stored Runnable, so the update runs on the Handler's looper.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SeriesDetailTimerTask
        extends TimerTask {
    final SeriesDetailActivity activity;
    final Handler handler;
    final Runnable update;

    SeriesDetailTimerTask(SeriesDetailActivity seriesDetailActivity, Handler handler, Runnable runnable) {
        this.activity = seriesDetailActivity;
        this.handler = handler;
        this.update = runnable;
    }

    public void run() {
        this.handler.post(this.update);
    }
}
