/*
 * Debounced click adapter that passes each click on its bound view to AnimationActivity.onclick,
 * handing over the clicked view so the handler can tell which control fired.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationBindingClick extends DebouncingOnClickListener {
   final AnimationActivity_ViewBinding binding;
   final AnimationActivity activity;
   AnimationBindingClick(AnimationActivity_ViewBinding animationActivity_ViewBinding, AnimationActivity animationActivity) {
      this.binding = animationActivity_ViewBinding;
      this.activity = animationActivity;
   }

   @Override
   public void doClick(View button) {
      this.activity.onclick(button);
   }
}
