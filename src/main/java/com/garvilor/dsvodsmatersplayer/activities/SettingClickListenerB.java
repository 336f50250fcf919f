package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

/**
 * Debounced click on a settings view, forwarded to the activity's onclick handler, which branches
 * on the view.
 */
class SettingClickListenerB extends butterknife.internal.DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingClickListenerB(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
