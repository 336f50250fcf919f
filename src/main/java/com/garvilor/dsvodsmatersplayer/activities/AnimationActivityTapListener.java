/*
 * Debounced click listener that forwards taps to AnimationActivity.onclick; the ButterKnife
 * superclass ignores repeat clicks until its posted re-enable runs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationActivityTapListener extends DebouncingOnClickListener {

  final AnimationActivity activity;
  final AnimationActivity_ViewBinding binding;

  AnimationActivityTapListener(final AnimationActivity_ViewBinding binding, final AnimationActivity animationActivity) {
    this.binding = binding;
    this.activity = animationActivity;
  }

  @Override
  public void doClick(final View view) {
    // Passes the view unchanged, so onclick can tell which view was tapped.
    activity.onclick(view);
  }
}
