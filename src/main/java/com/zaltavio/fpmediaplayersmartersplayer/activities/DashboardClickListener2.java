/*
 * Forwards a click on a bound view to NewDashboardActivity.onclick, passing the view through
 * unchanged; the ButterKnife debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DashboardClickListener2 extends DebouncingOnClickListener {
   final NewDashboardActivity_ViewBinding binding;
   final NewDashboardActivity activity;

   DashboardClickListener2(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onclick(view);
   }
}
