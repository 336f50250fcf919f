/*
 * Routes a click on a bound view of the settings screen to the activity's shared onclick handler,
 * passing the clicked view along.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

class SettingsClickListenerSix extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingsClickListenerSix(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity set) {
        binding = settingActivity_ViewBinding;
        activity = set;
    }

    /**
     * ButterKnife's base class calls this only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View view){
        activity.onclick(view);
    }
}
