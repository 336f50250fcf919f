/*
 * Makes the trailer screen's custom controls visible; YouTubePlayerActivity posts it to run 2000
 * ms after player setup.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class ShowControlsRunnable  implements Runnable
{
    final YouTubePlayerActivity activity;

    ShowControlsRunnable(final YouTubePlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.controlsLayout.setVisibility(View.VISIBLE);
    }
}
