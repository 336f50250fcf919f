/*
 * Debounced click listener for AnimationActivity: ButterKnife's base class drops repeat clicks
 * arriving in quick succession, and each accepted click passes its view to the activity's onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener2 extends DebouncingOnClickListener {
  final AnimationActivity_ViewBinding binding;

  final AnimationActivity activity;

  AnimationClickListener2(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
