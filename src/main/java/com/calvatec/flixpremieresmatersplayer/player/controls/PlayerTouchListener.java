package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Passes touch events of the {@link VideoPlayerView} to its gesture detector. */
class PlayerTouchListener implements View.OnTouchListener
{
	final VideoPlayerView owner;
	PlayerTouchListener(VideoPlayerView view) { owner = view; }
    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouch(View view, MotionEvent event)
    {
		if (event != null)
		{
			// The gesture detector gets the event first. Only an unconsumed finger lift resets the
			// volume state.
			if (owner.gestureDetector.onTouchEvent(event)) return true; // Handle tap gestures.
			else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) owner.resetVolumeState(); // Handle finger lifting.
		}
		// Returning false lets the view continue its own touch handling.
		return false;
    }
}
