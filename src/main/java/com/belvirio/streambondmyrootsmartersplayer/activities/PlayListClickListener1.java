/*
 * Debounced click listener for PlayListSubCatActivity: ButterKnife's base class drops repeat
 * clicks arriving in quick succession, and each accepted click passes its view to the activity's
 * onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListClickListener1 extends DebouncingOnClickListener {
  final PlayListSubCatActivity_ViewBinding binding;

  final PlayListSubCatActivity activity;

  PlayListClickListener1(PlayListSubCatActivity_ViewBinding binding,
      PlayListSubCatActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
