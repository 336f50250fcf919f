/*
 * Hands clicks from another NewDashboardActivity_ViewBinding view to NewDashboardActivity.onclick
 * with the clicked view. Rapid repeat clicks are discarded by the debouncing superclass.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class NewDashboardClickListener12 extends butterknife.internal.DebouncingOnClickListener {
  final NewDashboardActivity_ViewBinding binding;

  final NewDashboardActivity activity;

  NewDashboardClickListener12(NewDashboardActivity_ViewBinding binding, NewDashboardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
