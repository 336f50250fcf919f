/*
 * Bridges clicks on one more settings view to the activity's onclick, letting the debouncing base
 * class screen out rapid repeat taps first.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class SettingClickListener41 extends butterknife.internal.DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingClickListener41(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
