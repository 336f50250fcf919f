/*
 * Relays a click on a SettingActivity view to the activity's shared onclick handler, after the
 * ButterKnife base class drops rapid repeat clicks.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class SettingClickListener17 extends butterknife.internal.DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingClickListener17(final SettingActivity_ViewBinding binding,
      final SettingActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onclick(view);
  }
}
