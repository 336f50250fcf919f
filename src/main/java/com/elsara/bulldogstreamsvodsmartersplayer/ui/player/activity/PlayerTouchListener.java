/*
 * Sends each touch on the legacy player view to the activity's gesture detector first. Only if the
 * detector does not consume the event does a finger lift call handleTouchUp.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
    final LegacyPlayerActivity owner;

    PlayerTouchListener(LegacyPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (owner.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Masking the low byte drops the pointer index; 1 is ACTION_UP.
        if ((event.getAction() & 0xFF) == 1) {
            owner.handleTouchUp();
        }
        return false;
    }
}
