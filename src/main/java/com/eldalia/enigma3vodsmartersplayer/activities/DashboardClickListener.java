/*
 * Forwards clicks on a NewDashboardActivity view to that activity, and the Butter Knife debounce
 * it extends drops taps that arrive too quickly.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DashboardClickListener extends DebouncingOnClickListener {
  final NewDashboardActivity_ViewBinding binding;
  final NewDashboardActivity target;

  DashboardClickListener(NewDashboardActivity_ViewBinding newDashboardActivity_ViewBinding, NewDashboardActivity newDashboardActivity) {
    this.binding = newDashboardActivity_ViewBinding;
    this.target = newDashboardActivity;
  }

  @Override
  public void doClick(View view) {
    // Calls the activity's onclick with the tapped view, so one handler serves many views.
    this.target.onclick(view);
  }
}
