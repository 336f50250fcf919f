/*
 * Runs on a java.util.Timer thread and only posts the stored runnable to the handler, so the
 * runnable executes on the handler's looper thread, where view work such as paging must happen.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SeriesDetailTimerTask extends TimerTask {
    final SeriesDetailActivity activity;
    final Handler handler;
    final Runnable runnable;

    SeriesDetailTimerTask(SeriesDetailActivity seriesDetailActivity, Handler handler, Runnable runnable) {
        this.activity = seriesDetailActivity;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.handler.post(this.runnable);
    }
}
