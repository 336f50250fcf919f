package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import butterknife.a.a_2;

/**
 * Forwards a bound settings click to SettingActivity.onclick, which branches on the view.
 */
class SettingsClickListenerOne extends a_2 {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingsClickListenerOne(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity set) {
        binding = settingActivity_ViewBinding;
        activity = set;
    }

    /**
     * Passes the view straight through; this class does no filtering.
     */
    @Override
    public void a(View view){
        activity.onclick(view);
    }
}
