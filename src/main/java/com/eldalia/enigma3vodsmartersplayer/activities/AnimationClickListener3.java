/*
 * Forwards clicks on an AnimationActivity view to that activity, and the debounce in its Butter
 * Knife base drops rapid repeat taps.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener3 extends DebouncingOnClickListener {
  final AnimationActivity_ViewBinding binding;
  final AnimationActivity target;

  AnimationClickListener3(AnimationActivity_ViewBinding animationActivity_ViewBinding, AnimationActivity animationActivity) {
    this.binding = animationActivity_ViewBinding;
    this.target = animationActivity;
  }

  @Override
  public void doClick(View view) {
    // The activity's onclick receives the view so it can tell which view was tapped.
    this.target.onclick(view);
  }
}
