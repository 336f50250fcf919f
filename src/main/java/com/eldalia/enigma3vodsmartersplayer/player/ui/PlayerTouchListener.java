/*
 * Sends touches on the player view to the controller's gestureDetector first. Only when the
 * detector declines the event and the finger lifts does it call onTouchUp.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
    final PlayerController controller;

    PlayerTouchListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // A null event is ignored and left unconsumed.
        if (event == null) {
            return false;
        }
        if (controller.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Otherwise, fall back to the default handling.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // The masked action compares without pointer index bits. ACTION_UP is the last finger
            // leaving the screen.
            case MotionEvent.ACTION_UP:
                controller.onTouchUp();
                break;
            default:
                break;
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
