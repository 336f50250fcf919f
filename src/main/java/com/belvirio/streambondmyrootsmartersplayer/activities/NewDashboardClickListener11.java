/*
 * ButterKnife click listener for NewDashboardActivity: the debouncing base drops rapid repeat
 * clicks, then doClick hands the clicked view to the activity's onclick handler.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class NewDashboardClickListener11 extends butterknife.internal.DebouncingOnClickListener {
  final NewDashboardActivity target;

  final NewDashboardActivity_ViewBinding binding;



  NewDashboardClickListener11(NewDashboardActivity_ViewBinding binding, NewDashboardActivity target) {
    this.binding = binding;
    this.target = target;

  }

  @Override
  public void doClick(View view) {
     target.onclick(view);
  }
}
