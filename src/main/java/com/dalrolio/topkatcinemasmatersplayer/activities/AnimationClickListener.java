/*
 * Forwards a click on the animation screen to its onclick with the clicked view, once
 * ButterKnife's debounce accepts it.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener extends DebouncingOnClickListener {
  final AnimationActivity_ViewBinding binding;
  final AnimationActivity activity;

  AnimationClickListener(AnimationActivity_ViewBinding binding,
      AnimationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Quick repeat taps stop in the base class and never get here.
    activity.onclick(view);
  }
}
