/*
 * Sends each click that butterknife's DebouncingOnClickListener lets through to
 * SettingActivity.onclick. The activity comes from the constructor and is kept in a final field.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingActivityClickListener31 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingActivityClickListener31(SettingActivity_ViewBinding settingActivity_ViewBinding,SettingActivity settingActivity) {
        super();
        binding = settingActivity_ViewBinding;
        activity = settingActivity;
    }

    /**
     * The clicked view is passed along as received.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
        return;
    }
}
