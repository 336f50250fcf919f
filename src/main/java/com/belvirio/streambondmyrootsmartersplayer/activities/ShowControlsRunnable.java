/*
 * Delayed task from the trailer activity's handler. When the UI thread runs it, the activity's
 * controls layout becomes visible.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class ShowControlsRunnable implements Runnable {
  final YouTubeTrailerActivity activity;
  
  ShowControlsRunnable(YouTubeTrailerActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    this.activity.controlsLayout.setVisibility(View.VISIBLE);
  }
}
