/*
 * Click listener for the animation screen. ButterKnife's DebouncingOnClickListener drops taps that
 * come in quick succession. Each click it lets through reaches doClick, which hands the tapped
 * view to AnimationActivity.onclick.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener extends DebouncingOnClickListener {
  final AnimationActivity_ViewBinding binding;

  final AnimationActivity activity;

  AnimationClickListener(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
