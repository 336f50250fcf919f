/*
 * Timer task that on each run posts the given runnable to the handler, moving the work off the
 * Timer's background thread onto the handler's thread.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SeriesDetailAutoScrollTask extends TimerTask {

  final Runnable runnable;
  final Handler handler;

  final SeriesDetailActivity activity;

  SeriesDetailAutoScrollTask(SeriesDetailActivity seriesDetailActivity, Handler handler, Runnable runnable) {
    this.activity = seriesDetailActivity;
    this.handler = handler;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    handler.post(runnable);
  }
}
