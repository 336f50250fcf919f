/*
 * Sends touches on the player view to its gesture detector first. When the detector does not
 * consume a finger lift, the listener tells the player.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {

    final VideoPlayerView player;

    PlayerTouchListener(VideoPlayerView videoPlayerView) {
        this.player = videoPlayerView;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (player.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Masking strips the pointer index bits and leaves the bare action code.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_UP) {
            return false;
        }
        player.onTouchRelease();
        // Returns false even after handling the lift, so the touch is not reported as consumed.
        return false;
    }
}
