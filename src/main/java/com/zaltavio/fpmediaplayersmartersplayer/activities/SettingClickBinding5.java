/*
 * Butter Knife click forwarder for a SettingActivity view. The debouncing base calls doClick,
 * which routes the clicked view to the activity's single onclick handler.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickBinding5 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickBinding5(SettingActivity_ViewBinding viewBinding, SettingActivity settingActivity) {
        binding = viewBinding;
        activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
