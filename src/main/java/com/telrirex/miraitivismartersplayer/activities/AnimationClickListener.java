/*
 * Forwards each click on a view wired by AnimationActivity_ViewBinding to
 * AnimationActivity.onclick. ButterKnife's debouncing base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class AnimationClickListener extends butterknife.internal.DebouncingOnClickListener {
  final AnimationActivity_ViewBinding binding;

  final AnimationActivity activity;

  AnimationClickListener(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
