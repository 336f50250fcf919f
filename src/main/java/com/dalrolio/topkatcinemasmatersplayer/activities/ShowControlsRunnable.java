/*
 * Task that makes the trailer activity's controls layout visible; the activity posts it 2000 ms
 * after setting up the player.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class ShowControlsRunnable implements Runnable {
  final TrailerPlayerActivity activity;

  ShowControlsRunnable(TrailerPlayerActivity trailerPlayerActivity) {
    activity = trailerPlayerActivity;
  }


  @Override
  public void run() {
    activity.controlsLayout.setVisibility(View.VISIBLE);
  }
}
