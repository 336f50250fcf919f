/*
 * Posted two seconds after player setup, it shows the trailer activity's custom controls layout
 * when the handler runs it.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class TrailerRevealRunnable implements Runnable {
  final YouTubeTrailerActivity activity;

  TrailerRevealRunnable(YouTubeTrailerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.controlsLayout.setVisibility(View.VISIBLE);
  }
}
