/*
 * Click listener for a view of the dashboard screen; every accepted click goes straight to the
 * activity's onclick method.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDashboardClickListener4 extends DebouncingOnClickListener {
  final NewDashboardActivity_ViewBinding binding;
  final NewDashboardActivity activity;
  NewDashboardClickListener4(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  /**
   * Invoked by the debouncing base class, with the clicked view passed through unchanged.
   */
  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
