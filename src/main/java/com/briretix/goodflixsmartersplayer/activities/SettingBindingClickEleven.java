/*
 * Passes a debounced tap on one bound settings view to the activity's shared onclick method, which
 * receives the tapped View.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class SettingBindingClickEleven extends butterknife.internal.DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingBindingClickEleven(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls this only while clicks are enabled, so quick repeated
        // taps are dropped.
        activity.onclick(view);
    }
}
