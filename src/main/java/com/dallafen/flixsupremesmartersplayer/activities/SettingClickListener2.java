/*
 * Relays each debounced click on a bound settings view to the activity's onclick, handing the view
 * over as received.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class SettingClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickListener2(SettingActivity_ViewBinding binding, SettingActivity target) {
        super();
        this.binding = binding;
        activity = target;
    }

    /**
     * Only clicks the debouncing base class accepts reach this method.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
