/*
 * Runs the given runnable on the handler's thread each time the timer fires, rather than on the
 * timer's own background thread.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SeriesDetailTimerTask extends TimerTask {
  final SeriesDetailActivity activity;

  final Handler handler;

  final Runnable runnable;

  SeriesDetailTimerTask(SeriesDetailActivity activity, Handler handler, Runnable runnable) {
    this.activity = activity;
    this.handler = handler;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    // Posting only queues the runnable, so the timer thread returns at once.
    handler.post(runnable);
  }
}
