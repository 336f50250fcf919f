/*
 * Makes the trailer's custom control layout visible when run; TrailerActivity posts it on its
 * handler two seconds after setting up the player.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class ShowControlsTask implements Runnable
{
    final TrailerActivity activity;

    ShowControlsTask ( TrailerActivity activity )
    {
        this.activity = activity;
    }





    @Override
    public void run()
    {
        activity.controlsLayout.setVisibility(View.VISIBLE);
    }





}
