/*
 * Timer task that posts the given runnable to a Handler on each tick.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SlideTimerTask extends TimerTask {
    final SeriesDetailActivity activity;
    final Handler handler;
    final Runnable runnable;

    SlideTimerTask(SeriesDetailActivity activity, Handler handler, Runnable runnable) {
        super();
        this.activity = activity;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // Posting moves the work off the timer thread onto the Handler's looper thread, where view
        // changes can run.
        handler.post(runnable);
    }
}
