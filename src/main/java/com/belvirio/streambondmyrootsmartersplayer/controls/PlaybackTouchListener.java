/*
 * Sends touches on the playback view to the screen's gesture detector and, when a finger lifts
 * without the detector consuming the event, schedules the controls to hide.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlaybackTouchListener implements View.OnTouchListener {
    final PlayerScreen screen;

    PlaybackTouchListener(PlayerScreen screen) {
        this.screen = screen;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        if (event != null) {
            if (this.screen.gestureDetector.onTouchEvent(event)) {
                return true;
            }

            // Masking with 255 strips the pointer index bits; action 1 is ACTION_UP.
            if ((event.getAction() & 255) == 1) {
                this.screen.hideControlsDelayed();
            }
        }

        // Returning false leaves the event to the view's normal handling.
        return false;
    }
}
