/*
 * Debounced click listener for NewDashboardActivity: ButterKnife's base class drops repeat clicks
 * arriving in quick succession, and each accepted click passes its view to the activity's onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DashboardClickListener1 extends DebouncingOnClickListener {
  final NewDashboardActivity_ViewBinding binding;

  final NewDashboardActivity activity;

  DashboardClickListener1(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
