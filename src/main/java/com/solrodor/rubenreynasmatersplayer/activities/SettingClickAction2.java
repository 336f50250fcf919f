/*
 * Debounced click adapter built with a SettingActivity_ViewBinding; rapid repeat clicks are
 * dropped and the rest go to SettingActivity.onclick.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickAction2 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingClickAction2(SettingActivity_ViewBinding binding, SettingActivity settingActivity) {
        this.binding = binding;
        this.target = settingActivity;
    }

    @Override
    public void doClick(View v) {
        // Shared target across the SettingClickAction classes; the View tells them apart.
        this.target.onclick(v);
    }
}
