/*
 * Forwards a click on a bound view to PlayListSubCatActivity.onclick, passing the clicked view
 * through unchanged; the ButterKnife debouncing base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener extends DebouncingOnClickListener {
   final PlayListSubCatActivity_ViewBinding binding;
   final PlayListSubCatActivity activity;

   PlayListSubCatClickListener(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onclick(view);
   }
}
