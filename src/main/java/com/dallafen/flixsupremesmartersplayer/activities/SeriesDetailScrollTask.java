/*
 * Bridges a java.util.Timer to a Handler: each time the timer fires, the stored runnable is posted
 * to the handler instead of running on the timer thread.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SeriesDetailScrollTask extends TimerTask {
    final SeriesDetailActivity activity;
    final Handler handler;
    final Runnable runnable;

    SeriesDetailScrollTask(SeriesDetailActivity target, Handler handler, Runnable runnable) {
        activity = target;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's background thread, so posting hands the work to
        // the handler's thread, where views may be changed.
        handler.post(runnable);
    }
}
