/*
 * Butter Knife click listener for another SettingActivity view. Its doClick is reached through the
 * debouncing base class and forwards the clicked view to the activity's onclick.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickBinding2 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickBinding2(SettingActivity_ViewBinding viewBinding, SettingActivity settingActivity) {
        binding = viewBinding;
        activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
