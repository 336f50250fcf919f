/*
 * Third playlist subcategory click relay, which hands a debounced click on its bound view to
 * PlayListSubCatActivity.onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener3 extends DebouncingOnClickListener {
  final PlayListSubCatActivity_ViewBinding binding;

  final PlayListSubCatActivity activity;

  PlayListSubCatClickListener3(PlayListSubCatActivity_ViewBinding binding,
      PlayListSubCatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base onClick filters out repeat taps before calling this, and this method adds
   * no handling of its own.
   */
  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
