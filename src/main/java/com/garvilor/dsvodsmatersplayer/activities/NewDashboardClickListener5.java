/*
 * Routes each click that passes ButterKnife's debounce to NewDashboardActivity.onclick with the
 * clicked view, sharing that one handler with the other bound views.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class NewDashboardClickListener5 extends butterknife.internal.DebouncingOnClickListener {
  final NewDashboardActivity_ViewBinding binding;

  final NewDashboardActivity activity;

  NewDashboardClickListener5(NewDashboardActivity_ViewBinding binding,
      NewDashboardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
