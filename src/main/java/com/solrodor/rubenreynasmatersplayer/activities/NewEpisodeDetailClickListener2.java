/*
 * Forwards debounced clicks on views bound through the ViewBinding to the activity's onclick,
 * passing along the clicked view.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewEpisodeDetailClickListener2 extends DebouncingOnClickListener
{
    final NewEpisodeDetailActivity activity;
    final NewEpisodeDetailActivity_ViewBinding binding;

    NewEpisodeDetailClickListener2(NewEpisodeDetailActivity_ViewBinding binding, NewEpisodeDetailActivity activity)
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
