/*
 * Forwards a playlist sub-category click, once ButterKnife's debounce accepts it, to the
 * activity's onclick with the clicked view.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListenerC extends DebouncingOnClickListener {
  final PlayListSubCatActivity_ViewBinding binding;
  final PlayListSubCatActivity activity;

  PlayListSubCatClickListenerC(PlayListSubCatActivity_ViewBinding binding,
      PlayListSubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered before doClick, so onclick runs once per accepted tap.
    activity.onclick(view);
  }
}
