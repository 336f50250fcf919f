/*
 * Bridges a java.util.Timer to the UI. Each tick posts the stored runnable to the handler, so the
 * page change runs on that handler's thread and not on the timer thread.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SeriesDetailScrollTimerTask extends TimerTask {
  final SeriesDetailActivity activity;

  final Handler handler;

  final Runnable runnable;

  SeriesDetailScrollTimerTask(SeriesDetailActivity activity, Handler handler, Runnable runnable) {
    super();
    this.activity = activity;
    this.handler = handler;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    // Timer threads must not touch views directly, so the work is posted instead of run inline.
    handler.post(runnable);
  }
}
