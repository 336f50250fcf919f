/*
 * Forwards clicks on a bound view to the animation activity's onclick method, after the
 * ButterKnife debouncing base class has dropped rapid repeat clicks.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener extends DebouncingOnClickListener {
  final AnimationActivity_ViewBinding binding;
  final AnimationActivity activity;
  AnimationClickListener(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
