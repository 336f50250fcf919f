/*
 * Forwards debounced clicks on views bound through the ViewBinding to the activity's onclick,
 * passing along the clicked view.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener3 extends DebouncingOnClickListener
{
    final PlayListSubCatActivity activity;
    final PlayListSubCatActivity_ViewBinding binding;

    PlayListSubCatClickListener3(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only while its debounce gate is open, so rapid repeat taps are
     * dropped.
     */
    @Override
    public void doClick(View view)
    {
        this.activity.onclick(view);
    }
}
