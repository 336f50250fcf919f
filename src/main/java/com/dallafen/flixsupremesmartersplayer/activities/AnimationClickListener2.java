/*
 * Routes debounced clicks from views bound by AnimationActivity_ViewBinding to
 * AnimationActivity.onclick.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener2 extends DebouncingOnClickListener {
   final AnimationActivity_ViewBinding viewBinding;
   final AnimationActivity activity;

   AnimationClickListener2(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
      super();
      this.viewBinding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // DebouncingOnClickListener calls this only for clicks it accepts; the clicked view is
      // handed on unchanged.
      this.activity.onclick(view);
   }
}
