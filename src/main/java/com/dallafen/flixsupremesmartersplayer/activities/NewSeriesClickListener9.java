/*
 * Forwards debounced clicks from views bound by NewSeriesDetailActivity_ViewBinding to
 * NewSeriesDetailActivity.onclick.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSeriesClickListener9 extends DebouncingOnClickListener {
   final NewSeriesDetailActivity_ViewBinding viewBinding;
   final NewSeriesDetailActivity activity;

   NewSeriesClickListener9(NewSeriesDetailActivity_ViewBinding binding, NewSeriesDetailActivity activity) {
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
