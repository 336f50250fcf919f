/*
 * Forwards a click on a bound view to AnimationActivity.onclick, passing the view through
 * unchanged; the ButterKnife debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
