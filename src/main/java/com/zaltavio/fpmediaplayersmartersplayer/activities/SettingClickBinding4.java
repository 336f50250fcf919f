/*
 * Butter Knife click hook on SettingActivity. Clicks pass through DebouncingOnClickListener into
 * doClick, which sends the clicked view to the activity's onclick method.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickBinding4 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickBinding4(SettingActivity_ViewBinding viewBinding, SettingActivity settingActivity) {
        binding = viewBinding;
        activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
