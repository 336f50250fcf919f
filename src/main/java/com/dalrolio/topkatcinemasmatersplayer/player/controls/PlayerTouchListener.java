/*
 * Sends each touch on the player first to the owner's gesture detector; a lifted finger that the
 * detector did not claim resets the owner's display state.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {

    final VideoPlayerView owner;

    PlayerTouchListener(VideoPlayerView player) {
        owner = player;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }

        // A gesture the detector consumes ends handling here, so no reset happens for that event.
        if (owner.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // ACTION_MASK strips the pointer index bits, so the switch compares the action alone.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:

                owner.resetDisplayState();
                
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed for the view's own handling.
        return false;
    }
}
