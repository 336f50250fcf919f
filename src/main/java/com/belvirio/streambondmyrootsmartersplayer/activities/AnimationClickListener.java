/*
 * ButterKnife click listener for AnimationActivity: the debouncing base drops rapid repeat clicks,
 * then doClick passes the clicked view to the activity's onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class AnimationClickListener extends butterknife.internal.DebouncingOnClickListener {
  final AnimationActivity target;

  final AnimationActivity_ViewBinding binding;



  AnimationClickListener(AnimationActivity_ViewBinding binding, AnimationActivity target) {
    this.binding = binding;
    this.target = target;

  }

  @Override
  public void doClick(View view) {
     target.onclick(view);
  }
}
