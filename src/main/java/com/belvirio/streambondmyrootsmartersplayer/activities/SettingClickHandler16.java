/*
 * Relays a debounced click to the settings activity's shared onclick method. The clicked view is
 * passed along unchanged so that method can tell which control was pressed.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickHandler16 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingClickHandler16(SettingActivity_ViewBinding settingactivity_viewbinding, SettingActivity settingactivity) {
        super();
        binding = settingactivity_viewbinding;
        target = settingactivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base calls this only for clicks it accepts.
        target.onclick(view);
    }
}
