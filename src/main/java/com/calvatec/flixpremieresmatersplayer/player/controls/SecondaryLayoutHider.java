/*
 * Runnable that sets its LinearLayout to GONE when run, so the layout is hidden and takes no
 * space.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.view.View;
import android.widget.LinearLayout;

class SecondaryLayoutHider implements Runnable
{
	final VideoPlayerView owner;
	final LinearLayout layout;
	SecondaryLayoutHider(VideoPlayerView view, LinearLayout layout) { owner = view; this.layout = layout; }
    @Override
    public void run()
    {
    	layout.setVisibility(View.GONE); // Hide the layout
    }
}
