/*
 * Forwards a click on an AnimationActivity view to the activity's onclick method, passing the
 * clicked view; ButterKnife's debouncing base class calls doClick only for clicks it accepts.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
