/*
 * Forwards clicks that ButterKnife's DebouncingOnClickListener lets through to
 * SettingActivity.onclick, holding the view binding alongside the activity.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener24 extends DebouncingOnClickListener
{
    final SettingActivity_ViewBinding binding;
    final SettingActivity             activity;

    SettingClickListener24( SettingActivity_ViewBinding binding, SettingActivity activity )
    {
        this.binding = binding;
        this.activity = activity;
    }




    @Override
    public void doClick( View view )
    {
        // doClick runs only once the base class has accepted the click, and the clicked view goes
        // to the activity unchanged.
        activity.onclick(view);
    }





}
