/*
 * Butter Knife click hook for a bound view of SettingActivity. The DebouncingOnClickListener base
 * calls doClick, which passes the clicked view to the activity's onclick.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickBinding1 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickBinding1(SettingActivity_ViewBinding viewBinding, SettingActivity settingActivity) {
        binding = viewBinding;
        activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
