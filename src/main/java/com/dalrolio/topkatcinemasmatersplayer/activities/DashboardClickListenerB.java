/*
 * Passes a dashboard click through ButterKnife's debounce to the dashboard activity's onclick,
 * handing over the clicked view.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DashboardClickListenerB extends DebouncingOnClickListener {
  final NewDashboardActivity_ViewBinding binding;
  final NewDashboardActivity activity;

  DashboardClickListenerB(NewDashboardActivity_ViewBinding binding,
      NewDashboardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // doClick runs only for clicks that pass the debounce, so a double tap reaches onclick once.
    activity.onclick(view);
  }
}
