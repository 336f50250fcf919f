/*
 * Forwards clicks on a PlayListSubCatActivity view to that activity, and the Butter Knife debounce
 * it extends turns rapid repeat taps into one call.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListClickListener2 extends DebouncingOnClickListener {
  final PlayListSubCatActivity_ViewBinding binding;
  final PlayListSubCatActivity target;

  PlayListClickListener2(PlayListSubCatActivity_ViewBinding playListSubCatActivity_ViewBinding, PlayListSubCatActivity playListSubCatActivity) {
    this.binding = playListSubCatActivity_ViewBinding;
    this.target = playListSubCatActivity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view goes to the activity's shared onclick.
    this.target.onclick(view);
  }
}
