/*
 * Touch handler for the VideoPlayerView surface. Each event goes to the view's gesture detector
 * first. Only when the detector does not consume the event does a finger lift toggle the controls.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
    final VideoPlayerView controller;

    PlayerTouchListener(VideoPlayerView videoPlayerView) {
        this.controller = videoPlayerView;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent != null) {
            if (this.controller.gestureDetector.onTouchEvent(motionEvent)) {
                return true;
            }
            // ACTION_MASK strips the pointer index bits from the action before the comparison.
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                this.controller.toggleControls();
            }
        }
        // Returns false even after toggling, so the event is reported as not consumed.
        return false;
    }
}
