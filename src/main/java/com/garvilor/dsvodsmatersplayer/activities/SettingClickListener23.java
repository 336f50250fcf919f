package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

/**
 * Click listener on Butterknife's debouncing base class. Each click it lets through reaches
 * doClick, which passes the clicked view to the settings activity's onclick.
 */
class SettingClickListener23 extends butterknife.internal.DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;
  
  SettingClickListener23(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
