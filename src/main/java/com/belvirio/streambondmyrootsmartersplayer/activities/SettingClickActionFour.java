package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the setting activity; all four variants route to the same onclick
 * handler.
 */
class SettingClickActionFour extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingClickActionFour(SettingActivity_ViewBinding paramSettingActivity_ViewBinding, SettingActivity paramSettingActivity) {
    this.binding = paramSettingActivity_ViewBinding;
    this.activity = paramSettingActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onclick(paramView);
  }
}
