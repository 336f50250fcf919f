/*
 * Forwards a bound view's click, with that view, to SettingActivity.onclick.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickHandler3 extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingClickHandler3(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base calls this only while clicks are enabled, so a repeat tap is dropped.
   */
  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
