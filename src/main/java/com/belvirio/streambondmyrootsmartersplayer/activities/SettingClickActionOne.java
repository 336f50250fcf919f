package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener bound by the view binding; the debounce in the base class drops repeat clicks
 * that arrive too close together, then forwards the view to the activity's onclick.
 */
class SettingClickActionOne extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingClickActionOne(SettingActivity_ViewBinding paramSettingActivity_ViewBinding, SettingActivity paramSettingActivity) {
    this.binding = paramSettingActivity_ViewBinding;
    this.activity = paramSettingActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onclick(paramView);
  }
}
