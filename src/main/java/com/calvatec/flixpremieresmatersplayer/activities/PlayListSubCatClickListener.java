/*
 * Click handler for the playlist subcategory screen. Once the debouncing base class lets a click
 * through, it passes the clicked view to the activity's single onclick method, which picks the
 * action from that view.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener extends DebouncingOnClickListener {
  final PlayListSubCatActivity_ViewBinding binding;
  final PlayListSubCatActivity activity;

  PlayListSubCatClickListener(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
