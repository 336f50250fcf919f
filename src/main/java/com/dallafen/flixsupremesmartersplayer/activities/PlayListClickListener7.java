/*
 * Forwards debounced clicks from views bound by PlayListSubCatActivity_ViewBinding to
 * PlayListSubCatActivity.onclick.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListClickListener7 extends DebouncingOnClickListener {
   final PlayListSubCatActivity_ViewBinding viewBinding;
   final PlayListSubCatActivity activity;

   PlayListClickListener7(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity activity) {
      super();
      this.viewBinding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // Called only for clicks that DebouncingOnClickListener accepts; the clicked view goes on
      // unchanged to the activity's onclick.
      this.activity.onclick(view);
   }
}
