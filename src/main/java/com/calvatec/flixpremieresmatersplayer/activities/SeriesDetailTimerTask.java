/*
 * Runs on the Timer's background thread and only posts the stored runnable to the handler, so the
 * runnable runs on the handler's thread rather than the Timer thread.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
    handler.post(runnable);
  }
}
