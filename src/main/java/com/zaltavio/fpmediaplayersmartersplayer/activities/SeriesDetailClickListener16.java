/*
 * Forwards a click on a bound view to NewSeriesDetailActivity.onclick, passing the clicked view
 * through unchanged; the ButterKnife debouncing base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListener16 extends DebouncingOnClickListener {
   final NewSeriesDetailActivity_ViewBinding binding;
   final NewSeriesDetailActivity activity;

   SeriesDetailClickListener16(NewSeriesDetailActivity_ViewBinding binding, NewSeriesDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onclick(view);
   }
}
