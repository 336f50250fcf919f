/*
 * Passes touches on the player view to the gesture detector and returns true when it consumes
 * them. Otherwise, only a finger lift (masked action 1, ACTION_UP) schedules a delayed update, and
 * the touch is reported as not consumed.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final NSTIJKPlayerSeries player;

    TouchListener(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionevent) {
        if (motionevent != null) {
            if (player.gestureDetector.onTouchEvent(motionevent)) {
                return true;
            }
            // Masking with 0xff removes the pointer index bits, so the value compares as the base
            // action code.
            switch (motionevent.getAction() & 0xff) {
                default:
                    return false;
                case 1:
                    player.scheduleDelayedUpdate();
                    break;
            }
        }
        return false;
    }
}
