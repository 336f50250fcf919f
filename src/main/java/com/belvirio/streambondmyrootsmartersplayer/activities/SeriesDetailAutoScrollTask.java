/*
 * Timer task that, on each tick, hands its stored Runnable to a Handler instead of running it.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SeriesDetailAutoScrollTask extends TimerTask {
   final SeriesDetailActivity activity;
   final Handler handler;
   final Runnable runnable;

   SeriesDetailAutoScrollTask(SeriesDetailActivity activity, Handler handler, Runnable runnable) {
      this.activity = activity;
      this.handler = handler;
      this.runnable = runnable;
   }

   @Override
   public void run() {
      // Posting moves the work off the Timer thread onto the Handler's looper thread, where view
      // changes are allowed.
      this.handler.post(this.runnable);
   }
}
