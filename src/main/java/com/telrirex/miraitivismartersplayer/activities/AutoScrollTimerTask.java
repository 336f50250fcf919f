/*
 * Timer callback that posts the stored Runnable to the Handler, so each scheduled tick runs the
 * scroll step on the handler's thread instead of the timer thread.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class AutoScrollTimerTask extends TimerTask {

    final SeriesDetailActivity activity;
    final Handler handler;
    final Runnable runnable;

    AutoScrollTimerTask(SeriesDetailActivity a, Handler h, Runnable r) {
        activity = a;
        handler = h;
        runnable = r;
    }

    @Override
    public void run() {
        handler.post(runnable);
    }
}
