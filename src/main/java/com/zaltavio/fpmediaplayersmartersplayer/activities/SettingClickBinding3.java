/*
 * One of the Butter Knife click forwarders for SettingActivity. The base class invokes doClick,
 * and doClick hands the clicked view to the activity's shared onclick handler.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickBinding3 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickBinding3(SettingActivity_ViewBinding viewBinding, SettingActivity settingActivity) {
        binding = viewBinding;
        activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
