/*
 * Sends touches on the controls to the owner's gesture detector. When the detector does not
 * consume an event and it is a finger lift, it calls owner.onTouchUp().
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ControlTouchListener implements View.OnTouchListener {
    final VideoPlayerView owner;

    ControlTouchListener(VideoPlayerView owner) {
        this.owner = owner;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event != null) {
            if (owner.gestureDetector.onTouchEvent(event)) {
                return true;
            }
            // Masking with ACTION_MASK strips the pointer index bits, so ACTION_UP matches
            // whichever pointer lifted.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                owner.onTouchUp();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
